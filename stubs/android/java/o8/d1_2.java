// Stand-in for RecyclerView's package-private ViewBoundsCheck.Callback: the parent's bounds and each child's.
package o8;

import android.view.View;

public interface d1_2 {
    /** The parent's start. */
    int i();

    /** The parent's end. */
    int m();

    /** The child at index. */
    View o(int index);

    /** The child's start. */
    int c(View view);

    /** The child's end. */
    int t(View view);
}
