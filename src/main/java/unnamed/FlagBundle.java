/*
 * Holds an optional flag as two booleans: the no-argument constructor means not specified and
 * false, and the boolean one means specified with the given value. toBundle writes type 0 plus
 * both booleans, and equality and hashing use both fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class FlagBundle extends BundleableBase {
    public static final String FIELD_SPECIFIED;
    public static final String FIELD_ENABLED;

    public final boolean specified;

    public final boolean enabled;

    static {
        String PREFIX = StringConstants.PREFIX;
        // Radix 36 turns 1 and 2 into the keys "1" and "2".
        FIELD_SPECIFIED = Integer.toString(1, 36);
        FIELD_ENABLED = Integer.toString(2, 36);
    }

    public FlagBundle() {
        this.specified = false;
        this.enabled = false;
    }

    public FlagBundle(boolean z) {
        this.specified = true;
        this.enabled = z;
    }

    @Override
    public boolean isSpecified() {
        return this.specified;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(BundleableBase.FIELD_TYPE, 0);
        bundle.putBoolean(FIELD_SPECIFIED, this.specified);
        bundle.putBoolean(FIELD_ENABLED, this.enabled);
        return bundle;
    }

    /**
     * FlagBundle() and FlagBundle(false) are not equal: both have enabled false, but only the
     * second has specified true.
     */
    public boolean equals(Object o) {
        if (o instanceof FlagBundle) {
            FlagBundle flagBundle = (FlagBundle) o;
            return this.enabled == flagBundle.enabled && this.specified == flagBundle.specified;
        }
        return false;
    }

    public int hashCode() {
        return Objects.hash(Boolean.valueOf(this.specified), Boolean.valueOf(this.enabled));
    }
}
