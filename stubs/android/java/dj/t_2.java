// Stand-in for appcompat's SupportActionModeWrapper.CallbackWrapper under its R8 name: the framework callback (P), the context (Q), the wrapped menus (S);
// C gives the one framework ActionMode wrapper of a support ActionMode.
package dj;

import android.content.Context;
import android.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;
import java.util.ArrayList;

public final class t_2 {
    public final Object P;
    public final Object Q;
    public final r.p0_2<Object, Object> S = new r.p0_2<>();
    private final ArrayList<Object[]> modes = new ArrayList<>();

    public t_2(Context context, ActionMode.Callback callback) {
        this.Q = context;
        this.P = callback;
    }

    public ActionMode C(k.a_2 mode) {
        for (Object[] pair : modes) {
            if (pair[0] == mode) {
                return (ActionMode) pair[1];
            }
        }
        SupportActionModeWrapper wrapper = new SupportActionModeWrapper((Context) Q, mode);
        modes.add(new Object[] {mode, wrapper});
        return wrapper;
    }
}
