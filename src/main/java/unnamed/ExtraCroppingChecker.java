/*
 * Decides whether ExtraCroppingQuirk applies to the running device. It returns true only for a
 * Samsung manufacturer or brand whose upper-cased model is a key in ExtraCroppingQuirk.a and whose
 * SDK level fits the stored range.
 */
package unnamed;

import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class ExtraCroppingChecker {
    public static boolean isQuirkApplicable() {
        if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung") && !Build.BRAND.equalsIgnoreCase("Samsung")) {
            return false;
        }
        LinkedHashMap linkedHashMap = ExtraCroppingQuirk.a;
        String model = Build.MODEL;
        model.getClass();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing independent of the device language.
        String upperCase = model.toUpperCase(locale);
        upperCase.getClass();
        if (linkedHashMap.containsKey(upperCase)) {
            Range range = (Range) linkedHashMap.get(upperCase);
            int i = Build.VERSION.SDK_INT;
            // A null range matches every SDK level. Otherwise SDK_INT must lie inside the
            // inclusive range.
            return range != null ? range.contains(Integer.valueOf(i)) : true;
        }
        return false;
    }
}
