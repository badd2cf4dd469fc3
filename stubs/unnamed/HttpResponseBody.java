// Stand-in for OkHttp's ResponseBody.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class HttpResponseBody implements Closeable {
    private final InputStream source;
    public boolean closed;

    public HttpResponseBody(InputStream source) {
        this.source = source;
    }

    public InputStream openStream() {
        return source;
    }

    @Override
    public void close() throws IOException {
        closed = true;
        source.close();
    }
}
