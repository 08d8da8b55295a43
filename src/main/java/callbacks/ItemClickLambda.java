package callbacks;

import functions.ErrorHandlerFunction;
import functions.Function2;

import java.util.List;

import kotlin.Unit;

/**
 * Click on the card of item [index] of a linked-account list (LoginScreenLambda selector 5):
 * hands the two values the card passes (its header and footer) and the clicked account on to the
 * list's handler. kind is the slot the list gave it (9).
 */
public final class ItemClickLambda implements Function2 {
    public final int index;
    public final int kind;
    public final ErrorHandlerFunction handler;
    public final List items;

    public ItemClickLambda(int index, int kind, ErrorHandlerFunction handler, List items) {
        this.index = index;
        this.kind = kind;
        this.handler = handler;
        this.items = items;
    }

    @Override
    public final Object invoke(Object header, Object footer) {
        handler.invoke(header, footer, items.get(index));
        return Unit.INSTANCE;
    }
}
