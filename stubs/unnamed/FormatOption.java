// Stand-in for an options builder's format value.
package unnamed;

public interface FormatOption {
}
