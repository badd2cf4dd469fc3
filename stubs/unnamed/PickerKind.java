// Stand-in for the document picker's request kind.
package unnamed;

public enum PickerKind {
    FILE,
    DIRECTORY
}
