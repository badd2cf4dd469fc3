// Stand-in for Kotlin reflection's reflected function.
package unnamed;

public final class FunctionRenderer {
    public final BodyEventSet container;
    public final TypeSubstitutor descriptor;

    public FunctionRenderer(BodyEventSet container, TypeSubstitutor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
