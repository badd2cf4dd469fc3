/*
 * Mutable serializable box for one value. toString gives String.valueOf(value), so it prints null
 * while the box is empty.
 */
package unnamed;

import java.io.Serializable;

public final class MutableHolder implements Serializable {
  public Object value;

  public MutableHolder() {
  }

  @Override
  public final String toString() {
    return String.valueOf(this.value);
  }

  public MutableHolder(int i) {
  }
}
