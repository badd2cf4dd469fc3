// Stand-in for the media library's payload handed to receivers and listeners.
package unnamed;

public final class Payload {
}
