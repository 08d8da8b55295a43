/*
 * Holds a shared integer range from 0 to 8192, built through Ranges.create.
 */
package app.buffers;

import intranges.IntRangeFactory;

import ranges.Ranges;

public abstract class BufferSizes {
    public static final IntRangeFactory DEFAULT_BUFFER = Ranges.create(0, 8192);
}
