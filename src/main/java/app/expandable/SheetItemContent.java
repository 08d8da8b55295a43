/*
 * The body of one access point row. It reads that point's SheetState from the shared store,
 * falling back to SheetStateDefaults.NONE, and builds or reuses select and change callbacks bound
 * to the point. It then passes them, together with the name, the three flags, the style and the
 * geo position, to PassScreens.SheetItem. ItemListContent creates one instance per row.
 */
package app.expandable;

import app.accesspoints2.AccessPoint;
import kotlin.Unit;

public final class SheetItemContent implements au.q
{
   public final p1.s_2 store;
   public final AccessPoint item;
   public final boolean enabled;
   public final boolean visible;
   public final boolean expanded;
   public final x9.h_2 style;
   public final au.r_2 onSelect;
   public final au.l_2 onChange;
   public final au.l_2 onDismiss;

   public SheetItemContent(
      p1.s_2 store, AccessPoint item,
      boolean enabled, boolean visible, boolean expanded,
      x9.h_2 style, au.r_2 onSelect, au.l_2 onChange, au.l_2 onDismiss
   )
   {
      this.store = store;
      this.item = item;
      this.enabled = enabled;
      this.visible = visible;
      this.expanded = expanded;
      this.style = style;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.onDismiss = onDismiss;
   }

   @Override
   public Object invoke(Object o, Object o2, Object o3)
   {
      f1.s_2 composer = (f1.s_2) o2;
      int i = ((Number) o3).intValue();

      // When composer.O, fed bit 0 of i and whether i & 0x11 differs from 16, returns false, only
      // R() runs and no row body is emitted.
      if (!composer.O(i & 1, (i & 0x11) != 16))
      {
         composer.R();
      }
      else
      {
         final p1.s_2 map = this.store;
         final AccessPoint accessPoint = this.item;
         // The store is keyed by accessPointId, and both a missing entry and a stored null fall
         // back to NONE, so state is never null.
         final SheetState storedState = (SheetState) map.get(accessPoint.accessPointId);
         final SheetState state = storedState == null ? SheetStateDefaults.NONE : storedState;
         final String name = accessPoint.name;
         final PassScreens geoPosition = accessPoint.relativeGeoPosition;
         final StateDefaults defaults = StateDefaults.DEFAULT;
         final au.r_2 selectCallback = this.onSelect;
         // A new ItemActionCallback with kind 0 is created and handed to h0 when
         // composer.f(selectCallback) or composer.h(accessPoint) is true, or when L() returned the
         // f1.n_2.a value. Otherwise the earlier object is reused.
         boolean selectChanged = composer.f(selectCallback) | composer.h(accessPoint);
         Object selectRemembered = composer.L();
         f1.h_2 empty = f1.n_2.a;

         if (selectChanged || selectRemembered == empty)
         {
            selectRemembered = new ItemActionCallback(selectCallback, accessPoint, 0);
            composer.h0(selectRemembered);
         }

         final au.a_2 selectAction = (au.a_2) selectRemembered;
         final au.l_2 changeCallback = this.onChange;
         // The onChange callback follows the same pattern and builds its ItemActionCallback with
         // kind 1.
         boolean changeChanged = composer.f(changeCallback) | composer.h(accessPoint);
         Object changeRemembered = composer.L();

         if (changeChanged || changeRemembered == empty)
         {
            changeRemembered = new ItemActionCallback(changeCallback, accessPoint, 1);
            composer.h0(changeRemembered);
         }

         final au.a_2 changeAction = (au.a_2) changeRemembered;
         // Unlike select and change, onDismiss is passed as is, without being bound to the access
         // point.
         PassScreens.SheetItem(
            name,
            this.enabled, this.visible, this.expanded, true,
            this.style, null,
            selectAction,
            changeAction,
            this.onDismiss,
            false, geoPosition, null, defaults, false, state, composer,
            1597440, 27654, 4096
         );
      }

      return Unit.INSTANCE;
   }
}
