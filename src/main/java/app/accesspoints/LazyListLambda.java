/*
 * A one-argument function that, given a d0.i_2 scope, adds the captured items to it as list
 * entries. From the captured list and settings it builds a per-index ItemAtIndexAction and an
 * AccessPointListItemContent, wraps the content in an n1.b_2, and passes these with the list size
 * to the scope's b field.
 */
package app.accesspoints;

import java.util.List;
import kotlin.Unit;

public final class LazyListLambda implements au.l_2 {
   public final List items;
   public final AccessPointsScreenCallbacks owner;
   public final boolean enabled;
   public final p1.s_2 scrollState;
   public final au.l_2 content;
   public final x9.h_2 spec;
   public final boolean reverse;

   public LazyListLambda(List items, AccessPointsScreenCallbacks owner, boolean enabled, p1.s_2 scrollState, au.l_2 content, x9.h_2 spec, boolean reverse) {
      this.items = items;
      this.owner = owner;
      this.enabled = enabled;
      this.scrollState = scrollState;
      this.content = content;
      this.spec = spec;
      this.reverse = reverse;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      final d0.i_2 LazyColumn = (d0.i_2)scopeArg;
      // getClass() throws a NullPointerException on a null scope, so a missing scope fails here
      // before any items are added.
      LazyColumn.getClass();
      final List list = this.items;
      final int size = list.size();
      final ItemAtIndexAction contentType = new ItemAtIndexAction(0, list);
      AccessPointListItemContent itemContent = new AccessPointListItemContent(list, this.owner, list, this.enabled, this.scrollState, this.content, this.spec, this.reverse);
      n1.b_2 itemLambda = new n1.b_2(itemContent, true, 2039820996);
      // Adds one interval of `size` items with no keys.
      LazyColumn.b.b(size, new d0.g_2(null, contentType, itemLambda));
      return Unit.INSTANCE;
   }
}
