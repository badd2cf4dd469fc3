// Stand-in for the media library's codec session.
package unnamed;

public final class CodecSession {
    public Object loudnessHelper;
}
