package app.expandable;

import app.routes.PhoneVerificationRef;
import kotlin.Unit;

public final class DualModeLambda implements functions.Function2 {
    public final int mode;
    public final Object handler;
    public final boolean enabled;
    public final String label;
    public final boolean visible;

    /**
     * Mode 1: invoke treats both arguments as strings and passes them, with the captured values,
     * to the phone verification route.
     */
    public DualModeLambda(PhoneVerificationRef routeHandler, boolean z, String str, boolean z2) {
        this.mode = 1;
        this.handler = routeHandler;
        this.enabled = z;
        this.label = str;
        this.visible = z2;
    }

    /**
     * Mode 0: invoke redraws StatusText with this text style and a fixed updateChangedFlags(1) flags word.
     */
    public DualModeLambda(String str, boolean z, boolean z2, androidx.compose.ui.text.TextStyle textStyle, int i) {
        this.mode = 0;
        this.label = str;
        this.enabled = z;
        this.visible = z2;
        this.handler = textStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.handler;
                f1.s_2 composer = (f1.s_2) p1;
                ((Integer) p2).getClass();
                SettingsComposables.StatusText(this.label, this.enabled, this.visible, textStyle, composer.getComposer(), app.widget.compat.ComposerHelpers.updateChangedFlags(1));
                break;
            default:
                PhoneVerificationRef routeHandler = (PhoneVerificationRef) this.handler;
                String str = (String) p1;
                String str2 = (String) p2;
                // A null string throws a NullPointerException here, before the route is opened.
                str.getClass();
                str2.getClass();
                Boolean bool = this.enabled;
                Boolean bool2 = this.visible;
                routeHandler.invoke(bool, this.label, str, str2, bool2);
                break;
        }
        return Unit.INSTANCE;
    }
}
