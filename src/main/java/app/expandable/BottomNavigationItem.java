/*
 * An immutable value that holds a navigation entry's id, its title and icon resource ids, its
 * order and its auto-select priority. Equality, hashing and the readable string are all built from
 * those five fields.
 */
package app.expandable;

public final class BottomNavigationItem
{
   public final String id;

   public final int titleResId;

   public final int iconResId;

   public final int order;

   public final int autoSelectPriority;

   public BottomNavigationItem(String id, int titleResId, int iconResId, int order, int autoSelectPriority)
   {
      this.id = id;
      this.titleResId = titleResId;
      this.iconResId = iconResId;
      this.order = order;
      this.autoSelectPriority = autoSelectPriority;
   }

   @Override
   public final boolean equals(Object object)
   {
      if (this != object)
      {
         if (object instanceof BottomNavigationItem)
         {
            BottomNavigationItem other = (BottomNavigationItem) object;

            // Two items are equal only when the id strings match and all four ints match. A null
            // id makes equals throw.
            return this.id.equals(other.id)
                       && this.titleResId == other.titleResId
                       && this.iconResId == other.iconResId
                       && this.order == other.order
                       && this.autoSelectPriority == other.autoSelectPriority;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode()
   {
      // The hash folds the fields in declaration order. It starts from id.hashCode()*31, mixes in
      // titleResId, then iconResId, then order through HashHelpers.mixInt with 31, and adds
      // Integer.hashCode(autoSelectPriority) last.
      return Integer.hashCode(this.autoSelectPriority)
                     + support.HashHelpers.mixInt(
                        this.order,
                        support.HashHelpers.mixInt(
                           this.iconResId,
                           support.HashHelpers.mixInt(this.titleResId, this.id.hashCode() * 31, 31),
                           31
                        ),
                        31
                     );
   }

   @Override
   public final String toString()
   {
      // For example, it produces BottomNavigationItem(id=home, titleResId=1, iconResId=2, order=0,
      // autoSelectPriority=3), with the fields in declaration order.
      StringBuilder sb = new StringBuilder("BottomNavigationItem(id=");
      sb.append(this.id);
      sb.append(", titleResId=");
      sb.append(this.titleResId);
      sb.append(", iconResId=");
      sb.append(this.iconResId).append(", order=").append(this.order).append(", autoSelectPriority=");
      return sb.append(this.autoSelectPriority).append(")").toString();
   }
}
