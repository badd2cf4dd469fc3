// Stand-in for OkHttp's Headers.
package unnamed;

public final class HttpHeaders {
    private final String[] namesAndValues;

    public HttpHeaders(String... namesAndValues) {
        // Takes any array, unlike OkHttp's Headers.of, which rejects an odd count.
        this.namesAndValues = namesAndValues.clone();
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String nameAt(int index) {
        return namesAndValues[index * 2];
    }

    // The last value of the name, matched ignoring case, or null.
    public String value(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
