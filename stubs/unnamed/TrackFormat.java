// Stand-in for the media library's Format.
package unnamed;

/**
 * Keeps only four of the media library Format's many fields.
 */
public final class TrackFormat {
    public final String sampleMimeType;
    public final String language;
    public final String label;
    public final int roleFlags;

    public TrackFormat(String sampleMimeType, String language, String label, int roleFlags) {
        this.sampleMimeType = sampleMimeType;
        this.language = language;
        this.label = label;
        this.roleFlags = roleFlags;
    }
}
