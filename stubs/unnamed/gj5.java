// Stand-in for an R8-renamed menu builder callback (item selected n, mode change F).
package unnamed;

import android.view.MenuItem;

public interface gj5 {
    boolean n(ri3 menu, MenuItem item);

    void F(ri3 menu);
}
