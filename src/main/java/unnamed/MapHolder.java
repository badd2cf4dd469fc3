/*
 * Value source over a map, rejecting a null map at construction through getClass().
 */
package unnamed;

import java.util.Map;

public final class MapHolder implements ValueSource {
    public final Map values;

    public MapHolder(Map values) {
        super();
        values.getClass();
        this.values = values;
    }
}
