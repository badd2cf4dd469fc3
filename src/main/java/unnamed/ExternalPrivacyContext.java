/*
 * Value type wrapping one PrequestContext, with equality, hash and text all taken from it.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContextBase {
    public final PrequestContext prequest;

    public ExternalPrivacyContext(PrequestContext prequestContext) {
        this.prequest = prequestContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExternalPrivacyContext) {
            // Both equals and hashCode call methods on prequest, so a null prequest makes them
            // throw NullPointerException.
            return this.prequest.equals(((ExternalPrivacyContext) obj).prequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The prequest hash is XORed with 1000003; for example, a hash of 0 gives 1000003.
        return this.prequest.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
