// Adapter for a renamed library class: androidx.compose.ui.Modifier.Companion (the empty modifier), handing on to it.
package modifier;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements UiModifier, ui.ComposeModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {}

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return Modifier.Companion.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return Modifier.Companion.then(other);
    }
}
