// Stand-in for Okio's RealBufferedSink (Sink.buffer()): collects written bytes and hands them on to the wrapped sink on flush.
package app.io.buffer;

import java.io.IOException;

public final class BufferingSink implements Sink {
    public final Sink sink;
    public final Buffer2 buffer = new Buffer2();

    public BufferingSink(Sink sink) {
        this.sink = sink;
    }

    @Override
    public void write(Buffer2 source, long byteCount) throws IOException {
        source.skip(byteCount);
        buffer.size += byteCount;
    }

    @Override
    public void flush() throws IOException {
        if (buffer.size > 0) {
            sink.write(buffer, buffer.size);
        }
        sink.flush();
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public void close() throws IOException {
        flush();
        sink.close();
    }
}
