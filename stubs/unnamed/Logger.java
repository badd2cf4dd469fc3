// Stand-in for the libraries' error and log helpers.
package unnamed;

public final class Logger {
    private Logger() {
    }

    // Like Kotlin's error(): always throws.
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
