// Stand-in for protobuf-lite's ExtendableMessage as the text printer sees it.
package unnamed;

public abstract class ExtensibleMessage extends ProtoMessage {
    public final ExtensionFieldSet extensions = new ExtensionFieldSet();
}
