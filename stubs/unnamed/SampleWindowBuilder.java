// Stand-in for the builder whose fields a sample window copies.
package unnamed;

public final class SampleWindowBuilder {
    public long startMillis;
    public float ratio;
    public long endMillis;
}
