// Stand-in for a frame callback bound to its owner.
package unnamed;

public final class ChoreographerCallback {
    public final TaggedHolder2 owner;

    public ChoreographerCallback(TaggedHolder2 owner) {
        this.owner = owner;
    }
}
