// Stand-in for an R8-renamed menu provider entry: a is the provider.
package unnamed;

import androidx.core.view.MenuProvider;

public final class s22 {
    public final MenuProvider a;

    public s22(MenuProvider a) {
        this.a = a;
    }
}
