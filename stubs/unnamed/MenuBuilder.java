// Stand-in for AppCompat's menu builder; the platform's own menu builder does the work.
package unnamed;

import android.content.Context;

public final class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
