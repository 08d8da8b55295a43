/*
 * List-builder callback that registers one block of items, sized to the captured list, with the
 * given lazy-list scope. It pairs an ItemAtIndexAction built from that list with an
 * ItemListContent wrapped in n1.b_2. Each row therefore draws from the same captured item state,
 * flags and callbacks.
 */
package app.expandable;

import app.accesspoints.ItemAtIndexAction;
import java.util.List;
import kotlin.Unit;

public final class LazyListContent implements au.l_2 {
    public final List items;
    public final p1.s_2 itemState;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selectable;
    public final x9.h_2 modifier;
    public final au.r_2 onSelect;
    public final au.l_2 onClick;
    public final au.l_2 onLongClick;

    public LazyListContent(List list, p1.s_2 itemState, boolean z, boolean z2, boolean z3, x9.h_2 statusIcon, au.r_2 valueQuadCallback, au.l_2 function1, au.l_2 function12) {
        this.items = list;
        this.itemState = itemState;
        this.enabled = z;
        this.visible = z2;
        this.selectable = z3;
        this.modifier = statusIcon;
        this.onSelect = valueQuadCallback;
        this.onClick = function1;
        this.onLongClick = function12;
    }

    @Override
    public final Object invoke(Object p1) {
        e0.g_2 lazyListScope = (e0.g_2) p1;
        lazyListScope.getClass();
        // The count is read at each invoke. An empty list registers the block with size 0.
        int size = this.items.size();
        ItemAtIndexAction itemAtIndexAction = new ItemAtIndexAction(2, this.items);
        // ItemListContent takes the same nine captured values in the same order as this
        // constructor.
        ItemListContent itemListContent = new ItemListContent(this.items, this.itemState, this.enabled, this.visible, this.selectable, this.modifier, this.onSelect, this.onClick, this.onLongClick);
        n1.b_2 composableLambda = new n1.b_2(itemListContent, true, -1942245546);
        // Adds to lazyListScope.c an e0.f_2 built from the static e0.g_2.d, the index action and
        // the wrapped row content, together with the item count.
        lazyListScope.c.b(size, new e0.f_2(e0.g_2.d, itemAtIndexAction, composableLambda));
        return Unit.INSTANCE;
    }
}
