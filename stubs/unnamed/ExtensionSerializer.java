// Stand-in for an R8-merged library class; here its media session manager role.
package unnamed;

import android.content.Context;

public final class ExtensionSerializer {
    public final int kind;
    public Object primary;
    public Object secondary;

    public ExtensionSerializer(int kind, boolean unused) {
        this.kind = kind;
    }

    // With no pid known, the package's grant is asked instead of the process's.
    public boolean hasPermission(CallerInfo caller, String permission) {
        Context context = (Context) primary;
        if (caller.pid < 0) {
            return context.getPackageManager().checkPermission(permission, caller.packageName) == 0;
        }
        return context.checkPermission(permission, caller.pid, caller.uid) == 0;
    }
}
