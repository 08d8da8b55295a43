/*
 * Two-factor state meaning setup is required, carrying a reset token that alone decides equality
 * and hashing.
 */
package app.auth;

import strings.StringConcat;

public final class TwoFaSetupRequired extends TwoFaState {
   /**
    * Must be non-null, because hashCode and equals call methods on it.
    */
   public final String resetToken;

   public TwoFaSetupRequired(String resetToken) {
      this.resetToken = resetToken;
   }

   @Override
   public String toString() {
      return StringConcat.concat("TwoFaSetupRequired(resetToken=", this.resetToken, ")");
   }

   @Override
   public int hashCode() {
      return this.resetToken.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TwoFaSetupRequired) {
            TwoFaSetupRequired that = (TwoFaSetupRequired)other;
            if (!this.resetToken.equals(that.resetToken)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
