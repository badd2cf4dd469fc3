// Stand-in for the Kotlin no-argument function type that merged lambdas implement.
package unnamed;

public interface Producer {
    Object invoke();
}
