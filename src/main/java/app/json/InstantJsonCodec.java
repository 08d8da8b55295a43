/*
 * Turns kotlinx-datetime Instant values into JSON strings and back with the injected Json
 * instance; a null input in either direction returns null without touching the Json.
 */
package app.json;

import kotlinx.datetime.Instant;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class InstantJsonCodec {
   public final Json json;

   public InstantJsonCodec(Json json) {
      this.json = json;
   }

   public final Instant decodeInstant(String stringified) {
      if (stringified != null) {
         var var2 = this.json;
         var2.getSerializersModule();
         // The nullable serializer lets the JSON literal null decode to a null Instant instead of
         // failing.
         return (Instant)var2.decodeFromString(BuiltinSerializersKt.getNullable(Instant.Companion.serializer()), stringified);
      } else {
         return null;
      }
   }

   public final String encodeInstant(Instant instant) {
      if (instant != null) {
         var var2 = this.json;
         var2.getSerializersModule();
         return var2.encodeToString(Instant.Companion.serializer(), instant);
      } else {
         return null;
      }
   }
}
