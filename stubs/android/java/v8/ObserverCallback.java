// Stand-in for a renamed library class the code names (v8): an observer of one kind on its owner; only the
// constructor that DispatchingThunk calls.
package v8;

public final class ObserverCallback {
    public final int kind;
    public final Object owner;

    public ObserverCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
