// Stand-in for the package list that Expo generates for an app.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModulesPackageList implements ModulesProvider {
    // The app's packages, in the order the app lists them.
    public static final List<Object> packages = new ArrayList<>();

    /**
     * Copies the mutable packages list, which is empty by default; Expo's generated list is fixed
     * when the app is built.
     */
    public static List<Object> getPackageList() {
        return new ArrayList<>(packages);
    }
}
