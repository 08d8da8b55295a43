package grid;

import androidx.compose.foundation.lazy.grid.LazyGridState;

/** grid.Config: compose foundation's LazyGridState under its renamed name; hands on to the real state. */
public final class Config {
    public static final Object Companion = new Object();
    public final LazyGridState state;

    public Config(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.state = new LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
