// Stand-in for AppCompat's MenuBuilder (the framework's own menu does the menu work).
package unnamed;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }

    @Override
    public MenuModel getRootMenu() {
        return this;
    }
}
