// Adapter for a renamed library class: androidx.compose.material3.TextKt (Text over an AnnotatedString; the callers' form
// leaves out the slots that the library's default mask keeps at their defaults).
package material;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import runtime.GroupComposer;
import text.RichText;
import text.TextStyling;

public final class TextComposables {
    private TextComposables() {}

    private static Method textMethod;

    /**
     * Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style); the callers
     * pass the font and layout slots that precede the style (their values are taken where defaults clears the bit).
     */
    public static void text(RichText text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontStyle,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object unused,
            TextStyling style, GroupComposer composer, int changed, int defaults) {
        try {
            if (textMethod == null) {
                for (Method method : TextKt.class.getMethods()) {
                    if (method.getName().startsWith("Text-") && method.getParameterCount() == 23
                            && method.getParameterTypes()[0] == androidx.compose.ui.text.AnnotatedString.class) {
                        textMethod = method;
                    }
                }
            }
            textMethod.invoke(null, text.value, modifier, color, null, fontSize, fontStyle, null, null, letterSpacing, null,
                    null, lineHeight, overflow, softWrap, maxLines, minLines, null, onTextLayout,
                    style == null ? null : style.style, composer.getComposer(), changed, 0, defaults);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
