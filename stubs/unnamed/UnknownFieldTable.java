// Stand-in for protobuf-lite's UnknownFieldSetLite: tags and their values, side by side.
package unnamed;

public final class UnknownFieldTable {
    public final int count;
    public final int[] tags;
    public final Object[] values;

    public UnknownFieldTable(int[] tags, Object[] values) {
        this.count = tags.length;
        this.tags = tags;
        this.values = values;
    }
}
