/*
 * Encodes and decodes the intercoms pass response, whose one required element is an "intercoms"
 * list, with kotlinx.serialization. A single static descriptor names the type and element for both
 * directions. Decoding fetches the list serializer from the response class's lazy
 * $childSerializers, reads index 0 either directly or through an index loop, and builds the
 * response from the list and a seen mask. Encoding wraps the response class's own write method in
 * beginStructure and endStructure.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.GetIntercomsPassRequest$Response;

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

public final class GetIntercomsPassResponseSerializer implements GeneratedSerializer {
   public static final GetIntercomsPassResponseSerializer INSTANCE = new GetIntercomsPassResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE must be non-null when this runs, which its declaration above the static block
      // ensures; 1 is the number of elements.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.GetIntercomsPassRequest.Response", INSTANCE, 1);
      generated.addElement("intercoms", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Resolves the lazy list serializer from the response class, the same one deserialize uses
      // below.
      return new KSerializer[]{(KSerializer)GetIntercomsPassRequest$Response.$childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] childSerializers = GetIntercomsPassRequest$Response.$childSerializers;
      List intercoms = null;
      boolean loop = true;
      // bit 0 is set once "intercoms" has been read
      int seen = 0;
      // In sequential mode the single element is read directly at index 0, with null as the old
      // value.
      if (input.decodeSequentially()) {
         intercoms = (List)input.decodeSerializableElement(desc, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
         seen = 1;
      } else {
         while(loop) {
            // -1 signals that no elements remain and stops the loop.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  // unknown element index
                  com.sun.jna.a_2.b(index);
                  return null;
               }

               // The current list is passed as the old value, so a second "intercoms" entry is
               // decoded with the first result available.
               intercoms = (List)input.decodeSerializableElement(desc, 0, (DeserializationStrategy)childSerializers[0].getValue(), intercoms);
               seen = 1;
            } else {
               loop = false;
            }
         }
      }

      input.endStructure(desc);
      // Example: input without "intercoms" leaves seen 0 and intercoms null; input with it gives
      // seen 1 and the decoded list.
      return new GetIntercomsPassRequest$Response(seen, intercoms, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetIntercomsPassRequest$Response response = (GetIntercomsPassRequest$Response) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      GetIntercomsPassRequest$Response.write$Self$intercom_api(response, output, desc);
      output.endStructure(desc);
   }
}
