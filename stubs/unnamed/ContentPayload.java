// Stand-in for AndroidX ContentInfoCompat.
package unnamed;

public final class ContentPayload {
    public final PlatformContentInfo compat;

    public ContentPayload(PlatformContentInfo compat) {
        this.compat = compat;
    }
}
