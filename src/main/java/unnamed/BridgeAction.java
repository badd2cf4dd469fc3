/*
 * Each run builds a new ComponentFactory with the stored kind and invokes it.
 */
package unnamed;

/** Runs a core handler on the SIP executor: kind 4 is the wake push (ComponentFactory variant 4). */
public final class BridgeAction implements Runnable {
    public final int kind;

    public BridgeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        new ComponentFactory(kind).invoke();
    }
}
