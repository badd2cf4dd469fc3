// Stand-in for a service built on the application context.
package unnamed;

import android.content.Context;

public final class ContextService {
    public final Context context;
    public final ServiceConfig config;
    public final ServiceSetting setting;
    public final int flags;

    public ContextService(Context context, ServiceConfig config, ServiceSetting setting, int flags) {
        this.context = context;
        this.config = config;
        this.setting = setting;
        this.flags = flags;
    }
}
