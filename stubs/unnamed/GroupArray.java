// Stand-in for a media track group array.
package unnamed;

public final class GroupArray {
    public final int length;
    private final Group[] groups;

    public GroupArray(Group... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public Group get(int index) {
        return groups[index];
    }
}
