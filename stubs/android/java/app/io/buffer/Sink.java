// Stand-in for Okio's Sink under the name app.io.buffer's copies use (NullSink, BufferingSink): the receiving side of a stream of bytes.
package app.io.buffer;

import java.io.IOException;

public interface Sink {
    void write(Buffer2 source, long byteCount) throws IOException;

    void flush() throws IOException;

    Timeout timeout();

    void close() throws IOException;
}
