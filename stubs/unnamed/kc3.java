// Stand-in for an R8-renamed future callback (success d, failure k).
package unnamed;

public interface kc3 {
    void d(Object result);

    void k(Throwable t);
}
