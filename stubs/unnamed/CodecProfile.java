// Stand-in for a media library's codec support profiles.
package unnamed;

public enum CodecProfile {
    FULL,
    BASIC,
    BASIC_WITH_VP,
    MINIMAL,
    DEFAULT_PRIMARY,
    DEFAULT_SECONDARY
}
