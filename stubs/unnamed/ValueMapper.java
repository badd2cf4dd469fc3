// Stand-in for a future-transforming function (maps a value to a result future).
package unnamed;

public interface ValueMapper {
    ValueResult apply(Object value);
}
