// Stand-in for the library context a merged lambda is made from; nothing is read from it.
package unnamed;

public final class SourceContext {
}
