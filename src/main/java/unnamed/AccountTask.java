/*
 * Drops a removed account from SipCore's removedAccounts, then frees its native object.
 */
package unnamed;

/** Kind 0: a removed account has answered its unregistration, so it is deleted. */
public final class AccountTask implements Runnable {
    public final PjsipAccount account;
    public final int kind;

    public AccountTask(PjsipAccount account, int kind) {
        this.account = account;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Taken off the list first, so the list never holds an account that is already deleted.
        SipCore.removedAccounts.remove(account);
        account.delete();
    }
}
