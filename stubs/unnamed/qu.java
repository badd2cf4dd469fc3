// Stand-in for an R8-renamed unchecked exception.
package unnamed;

public class qu extends RuntimeException {
    public qu(Throwable cause) {
        super(cause);
    }
}
