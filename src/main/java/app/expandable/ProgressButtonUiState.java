/*
 * Immutable state for a button with a text, a loading flag and an enabled flag. copy builds
 * modified instances, and equality, hashing and toString each cover all three fields.
 */
package app.expandable;

import app.strings.AlertMessage;
import app.strings.FormattedText;
import app.strings.UiState;

public final class ProgressButtonUiState implements UiState
{
   public final AlertMessage text;
   public final boolean isLoading;
   public final boolean isEnabled;

   public ProgressButtonUiState(AlertMessage text, boolean isLoading, boolean isEnabled)
   {
      this.text = text;
      this.isLoading = isLoading;
      this.isEnabled = isEnabled;
   }

   /**
    * Each set mask bit keeps the existing field instead of the argument: 1 keeps text, 2 keeps
    * isLoading and 4 keeps isEnabled. For example, mask 5 keeps text and isEnabled but takes
    * isLoading from the argument, while mask 0 takes all three arguments.
    */
   public static ProgressButtonUiState copy(ProgressButtonUiState state, FormattedText text, boolean isLoading, boolean isEnabled, int mask)
   {
      AlertMessage newText = (mask & 1) != 0 ? state.text : text;
      boolean newLoading = (mask & 2) != 0 ? state.isLoading : isLoading;
      boolean newEnabled = (mask & 4) != 0 ? state.isEnabled : isEnabled;
      // Even when mask 0 reads no field, this call still throws NullPointerException for a null
      // state.
      state.getClass();
      return new ProgressButtonUiState(newText, newLoading, newEnabled);
   }

   @Override
   public final boolean equals(Object object)
   {
      if (this != object)
      {
         if (object instanceof ProgressButtonUiState)
         {
            ProgressButtonUiState other = (ProgressButtonUiState) object;

            return this.text.equals(other.text)
                       && this.isLoading == other.isLoading
                       && this.isEnabled == other.isEnabled;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode()
   {
      // The hash starts from text.hashCode()*31, mixes in isLoading through HashHelpers.mixBoolean
      // with 31, and then adds Boolean.hashCode(isEnabled).
      return Boolean.hashCode(this.isEnabled)
                     + support.HashHelpers.mixBoolean(this.text.hashCode() * 31, 31, this.isLoading);
   }

   @Override
   public final String toString()
   {
      return new StringBuilder("ProgressButtonUiState(text=").append(this.text).append(", isLoading=").append(this.isLoading).append(", isEnabled=")
         .append(this.isEnabled).append(")").toString();
   }
}
