// Stand-in for a media track group.
package unnamed;

public final class Group {
    public final String id;

    public Group(String id) {
        this.id = id;
    }
}
