package text;

import functions.ValueCallback;
import kotlin.Unit;

/**
 * A one-argument block picked by index. Index 11 is the rulers block of the wrapping layout that
 * ComposableButtonLambda case 2 builds: it sets no rulers.
 */
public final class IndexedLambda implements ValueCallback {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
