/*
 * Function1 that looks up the list element at the given index and returns null; every variant does
 * the same lookup. An index outside the list makes List.get throw IndexOutOfBoundsException, and
 * an argument that is not a Number fails the cast.
 */
package app.accesspoints;

import java.util.List;

public final class ItemAtIndexAction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final List list;

    public ItemAtIndexAction(int i, List list) {
        this.variant = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                this.list.get(((Number) obj).intValue());
                break;
            case 1:
                ((Number) obj).intValue();
                this.list.get(((Number) obj).intValue());
                break;
            default:
                ((Number) obj).intValue();
                this.list.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
