// Stand-in for an R8-renamed value converter interface (Expo record conversion).
package unnamed;

public interface b72 {
    zu4 getReturnType();

    Object v(Object value);
}
