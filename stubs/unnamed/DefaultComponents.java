// Stand-in for the default Fresco module components.
package unnamed;

public enum DefaultComponents implements ModuleComponent {
    BASE
}
