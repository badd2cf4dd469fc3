// Stand-in for the list library's item provider base class.
package unnamed;

import java.util.List;

public abstract class ItemListProvider {
    // The model the items come from.
    public final Object source;

    protected ItemListProvider(ProviderScope scope, ProviderParent parent) {
        this.source = scope.source;
    }

    public abstract List getItems();
}
