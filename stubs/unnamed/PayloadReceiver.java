// Stand-in for the media library's payload receiver.
package unnamed;

public interface PayloadReceiver {
    void receive(Payload payload);
}
