/*
 * Holds a left and top pair, filled either from constructor arguments or from a view holder's item
 * view, and maps the top value to a fixed integer code.
 */
package app.ui3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutBounds {
   public int left;
   public int top;

   public LayoutBounds(int var1, int var2) {
      this.left = var1;
      this.top = var2;
   }

   /**
    * Only top values 2, 5, 29, 42, 22 and 23 map to a non-zero result; for example top 22 returns
    * 1073741824 and top 7 returns 0.
    */
   public int toSpanFlags() {
      int var1 = this.top;
      if (var1 != 2) {
         if (var1 != 5) {
            if (var1 != 29) {
               if (var1 != 42) {
                  if (var1 != 22) {
                     if (var1 != 23) {
                        return 0;
                     }

                     return 15;
                  }

                  return 1073741824;
               }

               return 16;
            }

            return 12;
         }

         return 11;
      }

      return 10;
   }

   public void measureFrom(RecyclerView.ViewHolder var1) {
      View var2 = var1.itemView;
      this.left = var2.getLeft();
      this.top = var2.getTop();
      var2.getRight();
      var2.getBottom();
   }

   public LayoutBounds() {
   }
}
