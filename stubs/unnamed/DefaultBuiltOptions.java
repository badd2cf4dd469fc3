// Stand-in for the default built options.
package unnamed;

public final class DefaultBuiltOptions implements BuiltOptions {
}
