package app.scroll;

/** A scroll position as read at one moment (DispatchingThunk case 23). */
public final class ScrollSnapshot {
    public final Object value;

    public ScrollSnapshot(Object value) {
        this.value = value;
    }
}
