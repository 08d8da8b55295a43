/*
 * A PassScreens variant that wraps one FormattedText, with equality and hash taken from that text.
 */
package app.expandable;

import app.strings.FormattedText;

public final class TextItem extends PassScreens
{
   public final FormattedText text;

   public TextItem(FormattedText text)
   {
      this.text = text;
   }

   @Override
   public final boolean equals(Object object)
   {
      if (this != object)
      {
         return object instanceof TextItem && this.text.equals(((TextItem) object).text);
      }

      return true;
   }

   @Override
   public final int hashCode()
   {
      return this.text.hashCode();
   }

   @Override
   public final String toString()
   {
      // It prints as Text(text=...), naming the variant Text rather than the class. A null text
      // makes equals and hashCode throw.
      return "Text(text=" + this.text + ")";
   }
}
