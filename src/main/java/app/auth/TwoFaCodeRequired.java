/*
 * Two-factor state meaning a code must be entered, with a flag for whether SMS is enabled;
 * equality and hashing depend only on that flag.
 */
package app.auth;

import app.telemetry.model.IntValueFormatter;

public final class TwoFaCodeRequired extends TwoFaState {
   public final boolean smsEnabled;

   public TwoFaCodeRequired(boolean smsEnabled) {
      this.smsEnabled = smsEnabled;
   }

   @Override
   public String toString() {
      return IntValueFormatter.format("TwoFaCodeRequired(smsEnabled=", ")", this.smsEnabled);
   }

   @Override
   public int hashCode() {
      // Instances with the same flag hash alike and are equal, so there are exactly two distinct
      // values.
      return Boolean.hashCode(this.smsEnabled);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TwoFaCodeRequired) {
            TwoFaCodeRequired that = (TwoFaCodeRequired)other;
            if (this.smsEnabled != that.smsEnabled) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
