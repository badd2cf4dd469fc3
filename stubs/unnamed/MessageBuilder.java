// Stand-in for protobuf-lite's builder base of extendable messages.
package unnamed;

public abstract class MessageBuilder extends t72 {
}
