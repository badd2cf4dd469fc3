// Stand-in for an R8-renamed media codec adapter interface (input queueing and parameters).
package unnamed;

import android.os.Bundle;

public interface o66 {
    void g(int index, int size, long timeUs, int flags);

    void c(Bundle params);

    void e(int index, zu0 info, long timeUs, int flags);

    void flush();

    void i();
}
