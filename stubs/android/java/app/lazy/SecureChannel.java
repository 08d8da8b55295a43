package app.lazy;

import androidx.compose.foundation.lazy.LazyListState;

/** app.lazy.SecureChannel: compose foundation's LazyListState under its renamed name; hands on to the real state. */
public final class SecureChannel {
    public static final Object Companion = new Object();
    public final LazyListState state;

    public SecureChannel(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.state = new LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
