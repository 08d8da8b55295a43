/*
 * A PassScreens variant that wraps a single image vector, with equality and hash taken from that
 * vector.
 */
package app.expandable;

public final class IconItem extends PassScreens
{
   public final e2.f_2 imageVector;

   public IconItem(e2.f_2 imageVector)
   {
      this.imageVector = imageVector;
   }

   @Override
   public final boolean equals(Object object)
   {
      if (this != object)
      {
         return object instanceof IconItem && this.imageVector.equals(((IconItem) object).imageVector);
      }

      return true;
   }

   @Override
   public final int hashCode()
   {
      return this.imageVector.hashCode();
   }

   @Override
   public final String toString()
   {
      // It prints as Icon(imageVector=...), naming the variant Icon rather than the class.
      return "Icon(imageVector=" + this.imageVector + ")";
   }
}
