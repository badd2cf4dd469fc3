// Stand-in for the options that an options builder builds.
package unnamed;

public interface BuiltOptions {
}
