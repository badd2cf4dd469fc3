// Stand-in for CameraX's quirk about fixes backported to older Android builds.
package androidx.camera.core.internal.compat.quirk;

import unnamed.QuirkCompanion;

public final class BackportedFixQuirk {
    public static final QuirkCompanion a = new QuirkCompanion();
}
