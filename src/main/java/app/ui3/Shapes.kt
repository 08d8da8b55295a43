/*
 * Holds eight shape values, each assigned from the matching ShapeDefaults entry in init, with no
 * constructor parameters. Instances compare by value through hand-written equals, hashCode and
 * toString over all eight fields, so two instances differ only if ShapeDefaults yields different
 * values between constructions.
 */
package app.ui3

public class Shapes {
   public val extraSmall: j0.e_2

   public val small: j0.e_2

   public val medium: j0.e_2

   public val large: j0.e_2

   public val extraLarge: j0.e_2

   public val largeIncreased: j0.e_2

   public val extraLargeIncreased: j0.e_2

   public val extraExtraLarge: j0.e_2

   init {
      this.extraSmall = ShapeDefaults.ExtraSmall
      this.small = ShapeDefaults.Small
      this.medium = ShapeDefaults.Medium
      this.large = ShapeDefaults.Large
      this.extraLarge = ShapeDefaults.ExtraLarge
      this.largeIncreased = ShapeDefaults.LargeIncreased
      this.extraLargeIncreased = ShapeDefaults.ExtraLargeIncreased
      this.extraExtraLarge = ShapeDefaults.ExtraExtraLarge
   }

   /**
    * Checks identity first, then compares fields in declaration order with == and returns false at
    * the first mismatch.
    */
   public override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is Shapes) {
         return false
      } else {
         val that: Shapes = other
         if (!(this.extraSmall == that.extraSmall)) {
            return false
         } else if (!(this.small == that.small)) {
            return false
         } else if (!(this.medium == that.medium)) {
            return false
         } else if (!(this.large == that.large)) {
            return false
         } else if (!(this.extraLarge == that.extraLarge)) {
            return false
         } else if (!(this.largeIncreased == that.largeIncreased)) {
            return false
         } else if (!(this.extraLargeIncreased == that.extraLargeIncreased)) {
            return false
         } else {
            return this.extraExtraLarge == that.extraExtraLarge
         }
      }
   }

   /**
    * Folds the eight field hashes in declaration order with multiplier 31, so equal instances hash
    * equally. Int overflow wraps silently.
    */
   public override fun hashCode(): Int {
      return ((((((this.extraSmall.hashCode() * 31 + this.small.hashCode()) * 31 + this.medium.hashCode()) * 31 + this.large.hashCode()) * 31
                     + this.extraLarge.hashCode())
                  * 31
               + this.largeIncreased.hashCode())
            * 31
            + this.extraLargeIncreased.hashCode()) *
         31 +
         this.extraExtraLarge.hashCode()
   }

   /**
    * The output lists largeIncreased before extraLarge, which differs from the declaration order.
    */
   public override fun toString(): String {
      return "Shapes(extraSmall=" +
         this.extraSmall +
         ", small=" +
         this.small +
         ", medium=" +
         this.medium +
         ", large=" +
         this.large +
         ", largeIncreased=" +
         this.largeIncreased +
         ", extraLarge=" +
         this.extraLarge +
         ", extralargeIncreased=" +
         this.extraLargeIncreased +
         ", extraExtraLarge=" +
         this.extraExtraLarge +
         ")"
   }
}
