// Stand-in for androidx MenuHostHelper: Z holds the menu providers.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.s22;

public final class MenuHostHelper {
    public final CopyOnWriteArrayList<s22> Z = new CopyOnWriteArrayList<>();
}
