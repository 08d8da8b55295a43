/*
 * Immutable UI state for an acknowledgement bottom sheet: a title, body text and three bullet
 * texts as AlertMessage values, plus a show flag. copyHidden derives a hidden copy. Equality,
 * hashing and toString each cover all six fields.
 */
package app.expandable;

import app.accesspoints2.StringBuilderHelper;
import app.strings.AlertMessage;
import app.strings.UiState;

public final class GovLoginAcknowledgementBottomSheetState implements UiState
{
   public final AlertMessage title;
   public final AlertMessage text;
   public final AlertMessage bulletOneText;
   public final AlertMessage bulletTwoText;
   public final AlertMessage bulletThreeText;
   public final boolean show;

   public GovLoginAcknowledgementBottomSheetState(
      AlertMessage title, AlertMessage text, AlertMessage bulletOneText,
      AlertMessage bulletTwoText, AlertMessage bulletThreeText, boolean show
   )
   {
      this.title = title;
      this.text = text;
      this.bulletOneText = bulletOneText;
      this.bulletTwoText = bulletTwoText;
      this.bulletThreeText = bulletThreeText;
      this.show = show;
   }

   /**
    * Returns a new state with the same five messages and show forced to false, and leaves the
    * input unchanged. A null state throws NullPointerException on the first field read.
    */
   public static GovLoginAcknowledgementBottomSheetState copyHidden(GovLoginAcknowledgementBottomSheetState state)
   {
      AlertMessage title = state.title;
      AlertMessage text = state.text;
      AlertMessage bulletOneText = state.bulletOneText;
      AlertMessage bulletTwoText = state.bulletTwoText;
      AlertMessage bulletThreeText = state.bulletThreeText;
      return new GovLoginAcknowledgementBottomSheetState(title, text, bulletOneText, bulletTwoText, bulletThreeText, false);
   }

   @Override
   public final boolean equals(Object object)
   {
      if (this != object)
      {
         if (object instanceof GovLoginAcknowledgementBottomSheetState)
         {
            GovLoginAcknowledgementBottomSheetState other = (GovLoginAcknowledgementBottomSheetState) object;

            // Each message is compared with equals and show is compared by value. A null message
            // on this side throws, so all five messages are expected to be non-null.
            return this.title.equals(other.title)
                       && this.text.equals(other.text)
                       && this.bulletOneText.equals(other.bulletOneText)
                       && this.bulletTwoText.equals(other.bulletTwoText)
                       && this.bulletThreeText.equals(other.bulletThreeText)
                       && this.show == other.show;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode()
   {
      // The hash starts from title.hashCode()*31 and chains text, bulletOneText, bulletTwoText and
      // bulletThreeText through accumulateHash with 31. It then adds Boolean.hashCode(show), so
      // equal states feed identical inputs and hash alike.
      return Boolean.hashCode(this.show)
                     + StringBuilderHelper.accumulateHash(this.bulletThreeText, StringBuilderHelper.accumulateHash(this.bulletTwoText, StringBuilderHelper.accumulateHash(this.bulletOneText, StringBuilderHelper.accumulateHash(this.text, this.title.hashCode() * 31, 31), 31), 31), 31);
   }

   @Override
   public final String toString()
   {
      // The output looks like GovLoginAcknowledgementBottomSheetState(title=..., text=...,
      // bulletOneText=..., bulletTwoText=..., bulletThreeText=..., show=false), with each message
      // printed by its own toString.
      return "GovLoginAcknowledgementBottomSheetState(title=" + this.title + ", text=" + this.text
                     + ", bulletOneText=" + this.bulletOneText + ", bulletTwoText=" + this.bulletTwoText
                     + ", bulletThreeText=" + this.bulletThreeText + ", show=" + this.show + ")";
   }
}
