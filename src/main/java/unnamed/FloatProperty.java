/*
 * Abstract accessor that reads and writes a float on an AnimatedTarget, with both operations left
 * to subclasses.
 */
package unnamed;

public abstract class FloatProperty {
  public abstract float readFloat(AnimatedTarget target);

  public abstract void writeFloat(AnimatedTarget target, float f);
}
