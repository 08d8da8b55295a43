// Stand-in for appcompat's AppCompatDelegateImpl (its private action-mode state) under its R8 name: the sub-decor (h0), the window (T), the action mode
// popup (c0) and its show runnable (d0), the action mode view (b0), its fade animation (e0) and the action mode (a0); y updates the back callback.
package i;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

public class r_2 {
    public ViewGroup h0;
    public Window T;
    public PopupWindow c0;
    public Runnable d0;
    public ViewGroup b0;
    public view.p0_2 e0;
    public Object a0;

    /** No back-invoked callback is registered here, so there is nothing to update. */
    public void y() {
    }
}
