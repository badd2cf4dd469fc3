// Stand-in for the list library's selection item.
package unnamed;

public final class SelectionItems {
    public final SelectionModel model;
    public final boolean alternate;

    private SelectionItems(SelectionModel model, boolean alternate) {
        this.model = model;
        this.alternate = alternate;
    }

    public static SelectionItems create(SelectionModel model, boolean alternate) {
        return new SelectionItems(model, alternate);
    }
}
