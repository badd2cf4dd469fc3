/*
 * Supplies list items for a selection model according to its mode: one item built with flag false
 * for the standard mode, one with flag true for the alternate mode, and an empty list for any
 * other mode.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionListProvider extends ItemListProvider {
    public SelectionListProvider(ProviderScope scope, ProviderParent parent) {
        super(scope, parent);
    }

    @Override
    public final List getItems() {
        // The source must be a SelectionModel; any other type throws ClassCastException here.
        SelectionModel model = (SelectionModel) this.source;
        SelectionMode mode = model.mode;
        if (Intrinsics.areEqual(mode, StandardSelectionMode.INSTANCE)) {
            return BodyEventSet.listOf(SelectionItems.create(model, false));
        }
        if (Intrinsics.areEqual(mode, AlternateSelectionMode.INSTANCE)) {
            return BodyEventSet.listOf(SelectionItems.create(model, true));
        }
        return EmptyList.INSTANCE;
    }
}
