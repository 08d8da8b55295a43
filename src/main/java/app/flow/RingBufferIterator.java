/*
 * Iterates a circular buffer's elements from its start index, wrapping at capacity. It yields as
 * many elements as the buffer held when the iterator was made.
 */
package app.flow;

public final class RingBufferIterator extends AbstractIterator {
    public final AppInitBlock buffer;
    public int count;
    public int index;

    public RingBufferIterator(AppInitBlock appInitBlock) {
        this.buffer = appInitBlock;
        this.count = appInitBlock.size;
        this.index = appInitBlock.startIndex;
    }

    @Override
    public final void computeNext() {
        int remaining = this.count;
        if (remaining == 0) {
            this.state = 2;
            return;
        }
        AppInitBlock appInitBlock = this.buffer;

        Object[] objArr = appInitBlock.elements;
        int position = this.index;

        this.nextValue = objArr[position];
        this.state = 1;

        // Example: with capacity 4, start 3 and size 2, it yields elements[3] and then
        // elements[0].
        this.index = (position + 1) % appInitBlock.capacity;
        this.count = remaining - 1;
    }
}
