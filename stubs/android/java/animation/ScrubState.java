// Stand-in for a renamed library class the code names (animation): a scrub position over an optional clock; only
// the members that DispatchingThunk uses.
package animation;

public final class ScrubState {
    public FrameClock clock;
    public long position;
}
