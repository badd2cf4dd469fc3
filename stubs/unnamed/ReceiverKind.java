// Stand-in for Kotlin's annotation use-site targets.
package unnamed;

public enum ReceiverKind {
    RECEIVER("receiver");

    public final String label;

    ReceiverKind(String label) {
        this.label = label;
    }
}
