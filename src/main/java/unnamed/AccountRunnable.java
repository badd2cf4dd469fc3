/*
 * Runs once after an account starts re-registering: it polls the account's reregistering flag and,
 * if the flag is still set once the wait is over, has SipCore activate the account again.
 */
package unnamed;

/**
 * Kind 0: waits for the live account's re-registration to be answered; an account that gets no answer
 * in time is registered afresh.
 */
public final class AccountRunnable implements Runnable {
    private static final long WAIT_MS = 10_000;

    public final PjsipAccount account;
    public final int kind;

    public AccountRunnable(PjsipAccount account, int kind) {
        this.account = account;
        this.kind = kind;
    }

    @Override
    public final void run() {
        long deadline = System.currentTimeMillis() + WAIT_MS;
        try {
            // Polls every 50 ms for up to 10 seconds; a cleared flag ends the wait early and
            // nothing more happens.
            while (account.reregistering && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and skips re-activation.
            Thread.currentThread().interrupt();
            return;
        }
        if (account.reregistering) {
            SipCore.activateAccount(account);
        }
    }
}
