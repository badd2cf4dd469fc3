// Stand-in for the media library's payload listener.
package unnamed;

public interface PayloadListener {
    void onPayload(Payload payload);
}
