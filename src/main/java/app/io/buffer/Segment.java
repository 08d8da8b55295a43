package app.io.buffer;

import app.flow.ByteArrays;
import logging.Logger2;

/**
 * A segment of a buffer.
 *
 * <p>Each segment is a circularly-linked list node referencing the following and preceding
 * segments.
 *
 * <p>The underlying byte arrays of segments may be shared. When a segment's byte array is shared
 * its byte data may not be changed. The lone exception is that the owner segment is allowed to
 * append to the segment, writing data at {@code limit} and beyond. Positions, limits, prev, and
 * next references are not shared.
 */
public final class Segment {

  /** The size of all segments in bytes. */
  static final int SIZE = 8192;

  public final byte[] data;

  /** The next byte of application data byte to read in this segment. */
  public int pos;

  /** The first byte of available data ready to be written to. */
  public int limit;

  /** True if other segments use the same byte array. */
  public boolean shared;

  /** True if this segment owns the byte array and can append to it, extending {@code limit}. */
  public final boolean owner;

  /** Next segment in a linked or circularly-linked list. */
  public Segment next;

  /** Previous segment in a circularly-linked list. */
  public Segment prev;

  public Segment() {
    this.data = new byte[SIZE];
    this.owner = true;
    this.shared = false;
  }

  public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    data.getClass();
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  /**
   * Removes this segment from its circularly-linked list and returns the following segment, or
   * {@code null} if this was the only segment in the list.
   */
  public final Segment pop() {
    // Read before unlinking, because next is cleared below. A lone segment links to itself, so it
    // yields null.
    Segment result = next != this ? next : null;
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }

  /**
   * Adds {@code segment} immediately after this segment.
   */
  public final void push(Segment segment) {
    // This segment must already be in a list, since next is dereferenced.
    segment.getClass();
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
  }

  /**
   * Returns a new segment that shares the underlying byte array with this. Adjusting pos and limit
   * are safe but writes are forbidden. This also marks the current segment as shared.
   */
  public final Segment shareCopy() {
    // Marks this segment as shared so it is never compacted while the copy reads the same array.
    shared = true;
    return new Segment(data, pos, limit, true /*shared*/, false /*owner*/);
  }

  /**
   * Moves {@code byteCount} bytes from this segment to {@code sink}.
   */
  public final void writeTo(Segment sink, int byteCount) {
    sink.getClass();
    // Only the owner may append at limit. A non-owner sink gets a log line, and neither segment
    // changes.
    if (!sink.owner) {
      Logger2.error("only owner can write");
      return;
    }
    int pos;
    final byte[] data = sink.data;
    if (sink.limit + byteCount > Segment.SIZE) {
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      if (sink.shared) {
        SwitchDispatcher.failIllegalArgument();
        return;
      }
      // Even after shifting to index 0, the unread bytes plus byteCount must fit. For example, pos
      // 100, limit 8000 and byteCount 300 need 8000 + 300 - 100 = 8200 bytes, which is more than
      // 8192, so this is rejected.
      if (sink.limit + byteCount - (pos = sink.pos) > Segment.SIZE) {
        SwitchDispatcher.failIllegalArgument();
        return;
      }
      // Moves the unread bytes to the front of the array. Afterwards limit becomes limit - pos and
      // pos becomes 0.
      ByteArrays.copyRange(0 /*dst pos*/, pos /*src pos*/, sink.limit /*src limit*/, data /*src*/,
          data /*dst*/);
      sink.limit -= sink.pos;
      sink.pos = 0;
    }

    ByteArrays.copyRange(sink.limit, this.pos, this.pos + byteCount, this.data, data);
    sink.limit += byteCount;
    // Consumes the moved bytes from this segment. The caller must keep byteCount within limit -
    // pos, which is not checked here.
    this.pos += byteCount;
  }
}
