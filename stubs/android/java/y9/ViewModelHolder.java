// Stand-in for a renamed library class the code names (y9): a holder of a screen state built on first use; only
// the member that DispatchingThunk reads.
package y9;

import kotlin.Lazy;

public final class ViewModelHolder {
    public final Lazy stateLazy;

    public ViewModelHolder(Lazy stateLazy) {
        this.stateLazy = stateLazy;
    }
}
