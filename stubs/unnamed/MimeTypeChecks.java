// Stand-in for the media library's MimeTypes.
package unnamed;

public final class MimeTypeChecks {
    private MimeTypeChecks() {
    }

    public static boolean isImage(String mimeType) {
        // Null throws here; MimeTypes.isImage returns false for it.
        return mimeType.startsWith("image/");
    }
}
