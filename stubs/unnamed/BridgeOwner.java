// Stand-in for the Expo module definition that owns merged bridge functions; nothing is read from it.
package unnamed;

public final class BridgeOwner {
}
