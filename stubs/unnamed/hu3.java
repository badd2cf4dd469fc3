// Stand-in for the encoder library's ObjectEncoder in another build.
package unnamed;

public interface hu3 {
    void a(Object value, Object context);
}
