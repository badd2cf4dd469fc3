// Stand-in for androidx MenuProvider: t prepares the menu.
package androidx.core.view;

import unnamed.ri3;

public interface MenuProvider {
    void t(ri3 menu);
}
