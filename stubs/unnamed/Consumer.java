// Stand-in for the encoder library's ObjectEncoder.
package unnamed;

import java.io.IOException;

public interface Consumer {
    void encode(Object value, Object context) throws IOException;
}
