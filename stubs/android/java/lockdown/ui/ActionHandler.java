// Adapter for a renamed library class that R8 merged with others (not identified further): ActionWrapper's variant 7
// hands out the action wrapped, unrun, with its kind and value; nothing of it is called.
package lockdown.ui;

import kotlin.jvm.functions.Function0;

public final class ActionHandler {
    public final int kind;
    public final float value;
    public final Function0 action;

    public ActionHandler(int kind, float value, Function0 action) {
        this.kind = kind;
        this.value = value;
        this.action = action;
    }
}
