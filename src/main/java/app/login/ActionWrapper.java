/*
 * Wraps a single Action and, on invoke, runs it in a way chosen by an integer variant. Most
 * variants run it and return Unit, and two return Boolean.TRUE instead. One checks the extension
 * of a File the action returns, one builds an ActionHandler instead of running the action, and one
 * tolerates a null action. The login buttons build these with variants 0, 1, 5, 15 and 16, all of
 * which run the action and return Unit.
 */
package app.login;

import checks.Preconditions;
import functions.Action;
import java.io.File;
import kotlin.Unit;
import lockdown.ui.ActionHandler;
import textutils.StringSearch;

public final class ActionWrapper implements Action {
    public final int variant;
    public final Action action;

    public ActionWrapper(int i, Action action) {
        this.variant = i;
        this.action = action;
    }

    @Override // functions.Action
    public final Object invoke() {
        Action action = this.action;
        Unit unit = Unit.INSTANCE;
        Boolean bool = Boolean.TRUE;
        switch (this.variant) {
            case 0:
                action.invoke();
                return unit;
            case 1:
                action.invoke();
                return unit;
            // Variants 2 and 3 run the action but return Boolean.TRUE rather than Unit.
            case 2:
                action.invoke();
                return bool;
            case 3:
                action.invoke();
                return bool;
            case 4:
                // Here the wrapped action must supply a File, and the text after the last dot of
                // its name must equal preferences_pb. For example, settings.preferences_pb passes
                // and yields the absolute file. With settings.pb the suffix is pb, so the file and
                // the message parts go to Preconditions.fail, and null is returned if that call
                // comes back.
                File file = (File) action.invoke();
                if (StringSearch.substringAfterLast('.', file.getName(), "").equals("preferences_pb")) {
                    return file.getAbsoluteFile();
                }
                Preconditions.fail(file, "File extension for file: ", " does not match required extension for Preferences file: preferences_pb");
                return null;
            case 5:
                action.invoke();
                return unit;
            case 6:
                action.invoke();
                return unit;
            case 7:
                // Variant 7 does not run the action; it hands it, with 0 and 0.0f, to a new
                // ActionHandler and returns that handler.
                return new ActionHandler(0, 0.0f, action);
            case 8:
                action.invoke();
                return unit;
            case 9:
                action.invoke();
                return unit;
            case 10:
                action.invoke();
                return unit;
            case 11:
                // Only variant 11 checks for a null action; every other running branch calls it
                // directly and would throw NullPointerException on null.
                Action action2 = action;
                if (action2 != null) {
                    action2.invoke();
                }
                return unit;
            case 12:
                action.invoke();
                return unit;
            case 13:
                action.invoke();
                return unit;
            case 14:
                action.invoke();
                return unit;
            case 15:
                action.invoke();
                return unit;
            case 16:
                action.invoke();
                return unit;
            case 17:
                action.invoke();
                return unit;
            default:
                action.invoke();
                return unit;
        }
    }
}
