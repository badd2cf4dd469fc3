// Stand-in for an R8-renamed child bounds callback (RecyclerView view bounds check).
package unnamed;

import android.view.View;

public interface eq2 {
    int a(View view);

    int u(View view);

    int f();

    View t(int index);

    int q();
}
