/*
 * The item lambda for a lazy list of AccessPoint rows. Given a scope, an index, a composer and
 * changed flags, it reads items[index], builds the row's modifier, and emits a container whose
 * body is a SheetItemContent. Every row gets the same store, flags, style and callbacks; only the
 * access point differs.
 */
package app.expandable;

import app.accesspoints2.AccessPoint;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ItemListContent implements au.r_2
{
   public final List items;
   public final p1.s_2 store;
   public final boolean enabled;
   public final boolean visible;
   public final boolean expanded;
   public final x9.h_2 style;
   public final au.r_2 onSelect;
   public final au.l_2 onChange;
   public final au.l_2 onDismiss;

   public ItemListContent(
      List items, p1.s_2 store,
      boolean enabled, boolean visible, boolean expanded, x9.h_2 style,
      au.r_2 onSelect, au.l_2 onChange, au.l_2 onDismiss
   )
   {
      this.items = items;
      this.store = store;
      this.enabled = enabled;
      this.visible = visible;
      this.expanded = expanded;
      this.style = style;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.onDismiss = onDismiss;
   }

   @Override
   public Object k(Object o, Object o2, Object o3, Object o4)
   {
      final e0.i_2 scope = (e0.i_2) o;
      int index = ((Number) o2).intValue();
      f1.s_2 composer = (f1.s_2) o3;
      int changed = ((Number) o4).intValue();

      // If the caller left the scope bits (mask 6) clear, they are set to 4 or 2 depending on
      // composer.f(scope). The index bits (mask 0x30) are filled the same way, with 0x20 or 0x10
      // depending on composer.d(index).
      if ((changed & 6) == 0)
      {
         changed |= composer.f(scope) ? 4 : 2;
      }

      if ((changed & 0x30) == 0)
      {
         changed |= composer.d(index) ? 0x20 : 0x10;
      }

      // When composer.O, fed bit 0 and whether changed & 0x93 differs from 146, returns false,
      // only R() runs and no row is emitted.
      if (!composer.O(changed & 1, (changed & 0x93) != 146))
      {
         composer.R();
      }
      else
      {
         // An index outside the list throws IndexOutOfBoundsException, and an element that is not
         // an AccessPoint fails the cast.
         final AccessPoint accessPoint = (AccessPoint) this.items.get(index);
         composer.X(-1358917166);
         final Modifier base = r1.o_2.a;
         // The extra modifier built from base, 4 and j0.f_2.b(8) is chained only when
         // androidx.compose.foundation.r_2.r(composer) is true. Otherwise base itself is chained.
         Modifier modifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F)
            .d(androidx.compose.foundation.r_2.r(composer) ? a.a_2.E(base, 4, j0.f_2.b(8), false, 28) : base);

         j0.e_2 shape = j0.f_2.b(8);
         final c1.c0_2 colors = c1.o_2.k(((c1.f0_2) composer.j(c1.g0_2.a)).p, composer);
         // The fields are copied into finals so that the SheetItemContent built below receives
         // fixed values for this row.
         final au.l_2 onChange = this.onChange;
         final au.l_2 onDismiss = this.onDismiss;
         final p1.s_2 store = this.store;
         final boolean enabled = this.enabled;
         final boolean visible = this.visible;
         final boolean expanded = this.expanded;
         final x9.h_2 style = this.style;
         final au.r_2 onSelect = this.onSelect;

         c1.o_2.c(
            modifier, shape, colors, null,
            n1.g_2.c(1337596204, new SheetItemContent(store, accessPoint, enabled, visible, expanded, style, onSelect, onChange, onDismiss), composer),
            composer,
            196608, 24
         );
         composer.p(false);
      }

      return Unit.INSTANCE;
   }
}
