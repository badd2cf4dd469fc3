// Stand-in for protobuf-lite's message schema that writes a message's fields.
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    void write(TaggedHolder2 writer, Message message) throws IOException;
}
