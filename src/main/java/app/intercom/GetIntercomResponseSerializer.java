/*
 * Converts the response that carries one required "intercoms" list to and from any
 * kotlinx.serialization format. One static descriptor describes the type and its single element.
 * deserialize reads that element with the list serializer the response class keeps lazily in
 * $childSerializers, notes in a bit mask whether it arrived, and passes mask and list to the
 * response constructor. serialize opens a structure, lets the response class write its own fields,
 * then closes it.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.GetIntercomRequest$Response;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetIntercomResponseSerializer implements GeneratedSerializer {
   public static final GetIntercomResponseSerializer INSTANCE = new GetIntercomResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is passed in as the descriptor's serializer, so it must already be assigned;
      // declaring that field above this block ensures it is. The 1 is the element count.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.GetIntercomRequest.Response", INSTANCE, 1);
      generated.addElement("intercoms", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The Lazy entry is only resolved here, so the list serializer is built on first use rather
      // than at class load.
      return new KSerializer[]{(KSerializer)GetIntercomRequest$Response.$childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] childSerializers = GetIntercomRequest$Response.$childSerializers;
      List intercoms = null;
      boolean loop = true;
      // bit 0 is set once "intercoms" has been read
      int seen = 0;
      // When the format guarantees that elements come in declaration order, the only element is
      // read straight from index 0 without asking for an index.
      if (input.decodeSequentially()) {
         intercoms = (List)input.decodeSerializableElement(desc, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
         seen = 1;
      } else {
         while(loop) {
            // A result of -1 means the structure has no more elements, which ends the loop.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  // unknown element index
                  com.sun.jna.a_2.b(index);
                  return null;
               }

               // The list decoded so far is passed as the old value, so a repeated "intercoms" key
               // is handed the earlier result.
               intercoms = (List)input.decodeSerializableElement(desc, 0, (DeserializationStrategy)childSerializers[0].getValue(), intercoms);
               seen = 1;
            } else {
               loop = false;
            }
         }
      }

      input.endStructure(desc);
      return new GetIntercomRequest$Response(seen, intercoms, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetIntercomRequest$Response response = (GetIntercomRequest$Response) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      GetIntercomRequest$Response.write$Self$intercom_api(response, output, desc);
      output.endStructure(desc);
   }
}
