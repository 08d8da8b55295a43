/*
 * Reads and writes the intercoms command response, a structure with a single non-optional
 * "intercoms" list, through kotlinx.serialization. The static descriptor is built once and
 * returned by getDescriptor. On decode, the list serializer comes from the response class's lazy
 * $childSerializers array, the element is read either sequentially or through an index loop, and
 * the list plus a seen mask go to the response constructor. On encode, the response class writes
 * its own fields between beginStructure and endStructure.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.GetIntercomsCommandRequest$Response;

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

public final class GetIntercomsCommandResponseSerializer implements GeneratedSerializer {
   public static final GetIntercomsCommandResponseSerializer INSTANCE = new GetIntercomsCommandResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor keeps a reference to INSTANCE, which works only because that field is
      // initialised before this static block runs.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.GetIntercomsCommandRequest.Response", INSTANCE, 1);
      // The false flag declares "intercoms" as not optional.
      generated.addElement("intercoms", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)GetIntercomsCommandRequest$Response.$childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] childSerializers = GetIntercomsCommandRequest$Response.$childSerializers;
      List intercoms = null;
      boolean loop = true;
      // bit 0 is set once "intercoms" has been read
      int seen = 0;
      // Sequential formats deliver elements in order, so index 0 is read once with no old value
      // and seen is set to 1.
      if (input.decodeSequentially()) {
         intercoms = (List)input.decodeSerializableElement(desc, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
         seen = 1;
      } else {
         while(loop) {
            // The decoder returns -1 once every element present in the input has been consumed.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  // unknown element index
                  com.sun.jna.a_2.b(index);
                  return null;
               }

               // Handing in the previously decoded list lets a duplicate key receive the earlier
               // value instead of starting from null.
               intercoms = (List)input.decodeSerializableElement(desc, 0, (DeserializationStrategy)childSerializers[0].getValue(), intercoms);
               seen = 1;
            } else {
               loop = false;
            }
         }
      }

      input.endStructure(desc);
      // seen is 1 if the list was read and 0 if the input never contained it; intercoms stays null
      // in the second case.
      return new GetIntercomsCommandRequest$Response(seen, intercoms, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetIntercomsCommandRequest$Response response = (GetIntercomsCommandRequest$Response) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      GetIntercomsCommandRequest$Response.write$Self$intercom_api(response, output, desc);
      output.endStructure(desc);
   }
}
