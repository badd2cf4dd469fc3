// Stand-in for protobuf-lite's MessageLite interface.
package unnamed;

public interface BaseMessage {
}
