// Stand-in for a renamed library class the code names (t0): a holder whose first member is the view of a text
// input; only the member that DispatchingThunk reads.
package t0;

public final class PassHelper {
    public final Object first;

    public PassHelper(Object first) {
        this.first = first;
    }
}
