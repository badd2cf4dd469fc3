// Stand-in for the list library's selection model.
package unnamed;

public final class SelectionModel {
    public final SelectionMode mode;

    public SelectionModel(SelectionMode mode) {
        this.mode = mode;
    }
}
