/*
 * Declares one method that implementers supply to hand out a raw, untyped Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface FieldIterable {
    Iterator iterator();
}
