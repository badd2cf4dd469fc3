// Stand-in for protobuf-lite's descriptor of one extension.
package unnamed;

public final class ExtensionKey {
}
