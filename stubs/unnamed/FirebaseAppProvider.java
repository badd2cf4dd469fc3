// Stand-in for Firebase's app (FirebaseApp) under the bundled code's name: the host app initializes
// the default app at start; before that, getDefault fails as Firebase does.
package unnamed;

import android.content.Context;

public final class FirebaseAppProvider {
    private static FirebaseAppProvider defaultApp;

    public final Context context;

    private FirebaseAppProvider(Context context) {
        this.context = context;
    }

    /**
     * This stub always creates the default app, whereas Firebase's initializeApp returns null when
     * the app's resources give no options.
     */
    public static synchronized FirebaseAppProvider initialize(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseAppProvider(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized FirebaseAppProvider getDefault() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }
}
