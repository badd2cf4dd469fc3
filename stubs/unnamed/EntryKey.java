// Stand-in for a registry entry key.
package unnamed;

public final class EntryKey {
    public final String name;

    public EntryKey(String name) {
        this.name = name;
    }
}
