// Stand-in for the merged comparator that orders Expo packages: by class name, so every run agrees.
package unnamed;

import java.util.Comparator;

public final class PackageArranger implements Comparator<Object> {
    public final int kind;

    public PackageArranger(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return first.getClass().getName().compareTo(second.getClass().getName());
    }
}
