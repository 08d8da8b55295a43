package app.scroll;

/** A scrolling container and its scroll state (DispatchingThunk case 24). */
public final class ScrollContainer {
    public final Object state;

    public ScrollContainer(Object state) {
        this.state = state;
    }
}
