/*
 * Delivers one fixed Payload to the object it is given. accept casts that object to
 * PayloadReceiver and invoke casts it to PayloadListener, so a wrong type throws
 * ClassCastException.
 */
package unnamed;

public final class TargetConsumer implements ListenerEvent, ElementConsumer {
  public final Payload target;

  public TargetConsumer(Payload payload) {
    this.target = payload;
  }

  @Override
  public void accept(Object obj) {
    Payload payload = this.target;
    ((PayloadReceiver) obj).receive(payload);
  }

  @Override
  public void invoke(Object obj) {
    Payload payload = this.target;
    ((PayloadListener) obj).onPayload(payload);
  }
}
