// Stand-in for appcompat's SupportActionModeWrapper.CallbackWrapper under its R8 name: the framework callback (P), the context (Q), the wrapped menus (S);
// C gives the one framework ActionMode wrapper of a support ActionMode. The same R8 class is DataStore's internal
// SimpleActor (AsyncTaskCoroutine): its scope (P), message consumer (Q), message queue (R), count of unconsumed messages (S).
package dj;

import android.content.Context;
import android.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class t_2 {
    public final Object P;
    public final Object Q;
    public final Object R;
    public final Object S;
    private final ArrayList<Object[]> modes = new ArrayList<>();

    public t_2(Context context, ActionMode.Callback callback) {
        this.Q = context;
        this.P = callback;
        this.R = null;
        this.S = new r.p0_2<Object, Object>();
    }

    public t_2(CoroutineScope scope, Object consumeMessage) {
        this.P = scope;
        this.Q = consumeMessage;
        this.R = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.S = new y9.i_2(new AtomicInteger(0));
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
