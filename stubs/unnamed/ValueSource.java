// Stand-in for a source of values that a resolver asks.
package unnamed;

public interface ValueSource {
    // Sources that hold no single value have none to give.
    default Object resolve(ResolveContext context) {
        throw new UnsupportedOperationException();
    }
}
