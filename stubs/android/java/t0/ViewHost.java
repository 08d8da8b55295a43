// Stand-in for a renamed library class the code names (t0): the host of a text input and its view; only the member
// that DispatchingThunk reads.
package t0;

import android.view.View;

public final class ViewHost {
    public final View view;

    public ViewHost(View view) {
        this.view = view;
    }
}
