package app.auth.twofa;

/** A screen's model and its current state (DispatchingThunk case 21). */
public final class ScreenModel {
    public final State state = new State();

    public static final class State {
        public Object value;
    }
}
