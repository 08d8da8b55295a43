// Stand-in for a renamed library class the code names (flow): a scrollable's source of its current position; only
// the member that DispatchingThunk calls.
package flow;

public interface ScrollSource {
    Object current();
}
