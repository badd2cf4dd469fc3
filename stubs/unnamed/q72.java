// Stand-in for protobuf-lite's GeneratedMessageLite.Builder.
package unnamed;

public abstract class q72 {
    // Unknown fields gathered from merged messages.
    public f20 X = f20.X;

    // Builds, refusing a message that lacks required fields.
    public abstract o1 a();

    // Merges a message read from the input.
    public abstract q72 d(xl0 input, wp1 registry) throws ep2;

    public abstract q72 e(x72 message);
}
