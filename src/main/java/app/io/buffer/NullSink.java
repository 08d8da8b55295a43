package app.io.buffer;

/** Implementation of {@code /dev/null} for the receiving side of a {@code Sink}. */
public final class NullSink implements Sink {

  @Override
  public void write(Buffer2 source, long byteCount) {
    // Fails fast on a null source before any bytes are discarded.
    source.getClass();
    source.skip(byteCount);
  }

  @Override public void flush() {}

  @Override public Timeout timeout() {
    return Timeout.NONE;
  }

  @Override public void close() {}
}
