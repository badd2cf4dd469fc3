// Stand-in for an Expo module and its app context.
package unnamed;

import android.content.Context;

public final class ExpoModule {
    public static final class Host {
        private final Context reactContext;

        public Host(Context reactContext) {
            this.reactContext = reactContext;
        }

        public Context getReactContext() {
            return reactContext;
        }
    }

    public static final class AppContext {
        public final Host host;

        public AppContext(Host host) {
            this.host = host;
        }
    }

    private final AppContext appContext;

    public ExpoModule(Context reactContext) {
        appContext = new AppContext(new Host(reactContext));
    }

    public AppContext getAppContext() {
        return appContext;
    }
}
