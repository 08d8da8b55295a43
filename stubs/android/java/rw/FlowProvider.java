// Stand-in for a renamed library class the code names (rw): a source of a current value; only the member that
// DispatchingThunk calls.
package rw;

public interface FlowProvider {
    Object current();
}
