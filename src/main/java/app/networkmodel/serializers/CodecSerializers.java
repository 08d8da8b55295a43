/*
 * Supplies the kotlinx serialization serializer for Codec by returning the one its companion
 * provides.
 */
package app.networkmodel.serializers;

import com.meltelin.android.library.appinit.models.Codec;

import kotlinx.serialization.KSerializer;

public final class CodecSerializers {
   public final KSerializer<Codec> serializer() {
      return Codec.Companion.serializer();
   }
}
