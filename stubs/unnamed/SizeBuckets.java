// Stand-in for a Fresco pool's size buckets, made with the number of buckets.
package unnamed;

public final class SizeBuckets {
    public final int count;

    public SizeBuckets(int count) {
        this.count = count;
    }
}
