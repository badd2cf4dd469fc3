// Stand-in for the encoder library's ObjectEncoderContext.
package unnamed;

import java.io.IOException;

public interface ErrorHolder {
    ErrorHolder add(FieldKey field, Object value) throws IOException;
}
