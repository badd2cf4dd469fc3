/*
 * Holder of a kind code and a value. resolve returns the value whatever the kind, and invoke only
 * casts its target to EventTarget.
 */
package unnamed;

public final class ValueHolder implements ValueSource, ListenerEvent {
   public final int kind;
   public final Object value;

   /**
    * This form fixes kind at 2 and ignores anchor and the long argument.
    */
   public ValueHolder(Anchor anchor, Object obj, long j) {
      this.kind = 2;
      this.value = obj;
   }

   @Override
   public Object resolve(ResolveContext context) {
      int kind = this.kind;
      return this.value;
   }

   @Override
   public void invoke(Object target) {
      ((EventTarget) target).getClass();
   }

   public ValueHolder(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }
}
