/*
 * One-argument callback that calls a() on the captured SoftwareKeyboardController, cast to
 * r2.o1_2, when one is present, and then runs the dismiss action. Both kind branches follow the
 * same steps, so kind does not change behavior.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class DismissActionCallback implements au.l_2 {
    public final int kind;
    public final SoftwareKeyboardController owner;
    public final au.a_2 onDismiss;

    /**
     * The controller may be null. The dismiss action still runs in that case.
     */
    public DismissActionCallback(SoftwareKeyboardController owner, au.a_2 action, int i) {
        this.kind = i;
        this.owner = owner;
        this.onDismiss = action;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        ((k0.o0_2) p1).getClass();
        // The argument is cast to k0.o0_2 and null-checked before either branch, so a null
        // argument throws NullPointerException and neither the controller nor the dismiss action
        // is reached.
        switch (i) {
            case 0:
                SoftwareKeyboardController controller = this.owner;
                if (controller != null) {
                    ((r2.o1_2) controller).a();
                }
                this.onDismiss.invoke();
                break;
            default:
                SoftwareKeyboardController controller2 = this.owner;
                if (controller2 != null) {
                    ((r2.o1_2) controller2).a();
                }
                this.onDismiss.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
