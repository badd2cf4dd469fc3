// Stand-in for a Fresco image pipeline module component.
package unnamed;

public interface ModuleComponent {
}
