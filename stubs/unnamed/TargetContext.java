// Stand-in for the library context a merged lambda is made for; nothing is read from it.
package unnamed;

public final class TargetContext {
}
