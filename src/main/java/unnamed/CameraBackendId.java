/*
 * Wraps a single string identifier so that equality, hashing and the text form all depend on that
 * string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBackendId {

    public final String value;

    public CameraBackendId(String value) {
        this.value = value;
    }

    /**
     * A static formatter, so the text form can be built from a bare string without an instance;
     * for example "back" gives CameraBackendId(value=back).
     */
    public static String a(String value) {
        return "CameraBackendId(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CameraBackendId) {
            String otherValue = ((CameraBackendId) other).value;
            if (Intrinsics.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return a(value);
    }
}
