/*
 * Places three measured parts inside a box: the first, if present, is centered, and the other two
 * go at positions worked out beforehand.
 */
package app.ui3;

import app.functions.Function1;
import app.layout.Placeable;
import app.layout.PlacementScope;

import kotlin.Unit;

public final class ThreeSlotPlacer implements Function1 {
   public final Placeable first;
   public final Placeable second;
   public final Placeable third;
   public final int secondX;
   public final int thirdX;
   public final int secondY;
   public final int thirdY;
   public final int width;
   public final int height;

   /**
    * Arguments are interleaved: the second part and its x and y, then the third part and its x and
    * y, then box width and height.
    */
   public ThreeSlotPlacer(Placeable var1, Placeable var2, int var3, int var4, Placeable var5, int var6, int var7, int var8, int var9) {
      this.first = var1;
      this.second = var2;
      this.secondX = var3;
      this.secondY = var4;
      this.third = var5;
      this.thirdX = var6;
      this.thirdY = var7;
      this.width = var8;
      this.height = var9;
   }

   @Override
   public final Object invoke(Object o) {
      PlacementScope var2 = (PlacementScope)o;
      Placeable var3 = this.first;
      if (var3 != null) {
         // Centering uses integer division, so a 48 wide box and a 24 wide part give x 12, and an
         // odd gap of 25 also gives 12.
         PlacementScope.place(var2, var3, (this.width - var3.width) / 2, (this.height - var3.height) / 2);
      }

      PlacementScope.place(var2, this.second, this.secondX, this.secondY);
      PlacementScope.place(var2, this.third, this.thirdX, this.thirdY);
      return Unit.INSTANCE;
   }
}
