// Adapter for a renamed library class: androidx.compose.material3.AndroidAlertDialog_androidKt (AlertDialog; the callers'
// form has no icon slot, which the library's default mask leaves at its default).
package material;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.GroupComposer;

public final class Dialogs {
    private Dialogs() {}

    private static Method alertDialog;

    public static void alert(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, DialogProperties properties, GroupComposer composer, int changed,
            int changed1, int defaults) {
        try {
            if (alertDialog == null) {
                for (Method method : AndroidAlertDialog_androidKt.class.getMethods()) {
                    if (method.getName().startsWith("AlertDialog-") && method.getParameterCount() == 18) {
                        alertDialog = method;
                    }
                }
            }
            alertDialog.invoke(null, onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, shape,
                    containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
                    composer.getComposer(), changed, changed1, defaults);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            // A checked exception thrown inside AlertDialog comes out wrapped in
            // IllegalStateException here, where a direct call would pass it through unchanged.
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
