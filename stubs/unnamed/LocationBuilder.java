// Stand-in for the generated builder of Location.
package unnamed;

public final class LocationBuilder {
    private int bitField;
    private int start;
    private int end;

    public LocationBuilder mergeFrom(Location other) {
        if ((other.bitField & 1) != 0) {
            start = other.start;
        }
        if ((other.bitField & 2) != 0) {
            end = other.end;
        }
        bitField |= other.bitField;
        return this;
    }

    public Location build() {
        Location result = new Location();
        result.bitField = bitField;
        result.start = start;
        result.end = end;
        return result;
    }
}
