/*
 * Keeps the ParserEngine passed in as its one final field.
 */
package app.subtitle;

import parsing.ParserEngine;

public final class ParserHolder {
   public final ParserEngine parser;

   public ParserHolder(ParserEngine parser, SubtitleParserFactory factory) {
      this.parser = parser;
   }
}
