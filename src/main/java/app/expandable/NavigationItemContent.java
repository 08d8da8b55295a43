/*
 * A content lambda for one bottom navigation entry, drawn in one of two forms chosen by kind. Kind
 * 0 emits the item's icon resource with the title, and any other kind emits only the title text.
 * Both forms read one color source when selected and another when not, so selection changes only
 * the color.
 */
package app.expandable;

import kotlin.Unit;

public final class NavigationItemContent implements au.p_2
{
   public final int kind;

   public final BottomNavigationItem item;
   public final boolean selected;

   public NavigationItemContent(BottomNavigationItem item, boolean selected, int kind)
   {
      this.kind = kind;
      this.item = item;
      this.selected = selected;
   }

   @Override
   public Object invoke(Object o, Object o2)
   {
      switch (this.kind)
      {
         case 0:
         {
            f1.s_2 composer = (f1.s_2) o;
            int i = ((Number) o2).intValue();

            // When composer.O, fed bit 0 of i and whether i & 3 differs from 2, returns false,
            // only R() runs and nothing is drawn.
            if (!composer.O(i & 1, (i & 3) != 2))
            {
               composer.R();
            }
            else
            {
               final BottomNavigationItem navigationItem = this.item;
               // The icon and the title are resolved from the item's resource ids on every pass,
               // so the item itself holds only ids.
               final d2.b_2 painter = uq.b_2.B(navigationItem.iconResId, 0, composer);
               final String title = vp.a_2.D(navigationItem.titleResId, composer);
               long color;

               if (this.selected)
               {
                  composer.X(1223634010);
                  // The selected color comes from field j of the value read for c1.g0_2.a, and the
                  // unselected color from field a of the value read for c1.l0_2.a.
                  color = ((c1.f0_2) composer.j(c1.g0_2.a)).j;
               }
               else
               {
                  composer.X(1223635033);
                  color = ((y1.r_2) composer.j(c1.l0_2.a)).a;
               }

               composer.p(false);
               c1.a1_2.a(painter, title, null, color, composer, 0, 4);
            }

            return Unit.INSTANCE;
         }

         default:
         {
            f1.s_2 composer = (f1.s_2) o;
            int i = ((Number) o2).intValue();

            if (!composer.O(i & 1, (i & 3) != 2))
            {
               composer.R();
            }
            else
            {
               // This text-only form reads only titleResId, and iconResId plays no part.
               final String title = vp.a_2.D(this.item.titleResId, composer);
               long color;

               if (this.selected)
               {
                  composer.X(-753567049);
                  color = ((c1.f0_2) composer.j(c1.g0_2.a)).j;
               }
               else
               {
                  composer.X(-753566026);
                  color = ((y1.r_2) composer.j(c1.l0_2.a)).a;
               }

               composer.p(false);
               c1.j5_2.b(title, null, color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241658);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
