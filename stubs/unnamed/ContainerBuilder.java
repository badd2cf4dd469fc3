// Stand-in for the generated builder of Container, merged with others: kind 0 builds Container.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerBuilder {
    public final int kind;
    public List items;
    // Whether items is this builder's own ArrayList rather than a shared list.
    private boolean owned;

    public ContainerBuilder(int kind) {
        this.kind = kind;
    }

    public ContainerBuilder mergeFrom(Container other) {
        if (other.items.isEmpty()) {
            return this;
        }
        if (items.isEmpty()) {
            items = other.items;
            owned = false;
        } else {
            if (!owned) {
                items = new ArrayList(items);
                owned = true;
            }
            items.addAll(other.items);
        }
        return this;
    }

    public Container build() {
        Container result = new Container();
        if (owned) {
            items = Collections.unmodifiableList(items);
            owned = false;
        }
        result.items = items;
        return result;
    }
}
