// Stand-in for a renamed library class the code names (u0): a reading session with its pending callback; only the
// member that DispatchingThunk sets.
package u0;

public final class ReaderSession {
    public Object pendingCallback;
}
