/*
 * Exposes a shared UNDEFINED instance of Expo's ValueOrUndefined, created once during static
 * initialization.
 */
package unnamed;

import expo.modules.kotlin.types.ValueOrUndefined;

public final class UndefinedValue implements ValueOrUndefined {
    public static final UndefinedValue UNDEFINED;

    static {
        UndefinedValue undefinedValue = new UndefinedValue();
        UNDEFINED = undefinedValue;
    }
}
