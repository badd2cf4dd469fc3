// Stand-in for a protobuf-lite message.
package unnamed;

public class Message {
}
