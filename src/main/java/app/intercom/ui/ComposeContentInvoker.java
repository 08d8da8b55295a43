/*
 * Holds the arguments of one IntercomPanel call and makes that call again each time it is invoked
 * with a composer, using the stored state, user info, modifier and enabled flag.
 */
package app.intercom.ui;

import au.p_2;

import app.widget.compat.s_2;
import app.widget.compat.t_2;

import app.serializers.UserInfo;

import camera.CameraInfo;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ComposeContentInvoker implements p_2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int changed;
    public final UserInfo navigate;
    public final CameraInfo uiState;

    public ComposeContentInvoker(CameraInfo uiState, UserInfo navigate, Modifier modifier, boolean enabled, int flags, int changed) {
        this.uiState = uiState;
        this.navigate = navigate;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an s_2. The second must be a non-null Integer, since getClass
        // throws NullPointerException on null, but its value is not used. The flags value goes
        // through t_2.E with bit 1 set, and changed is passed as it is.
        s_2 composer = (s_2) obj;
        ((Integer) obj2).getClass();
        IntercomComposablesKt.IntercomPanel(this.uiState, this.navigate, this.modifier, this.enabled, composer, t_2.E(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
