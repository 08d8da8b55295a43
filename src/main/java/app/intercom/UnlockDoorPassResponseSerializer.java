/*
 * Serializes the unlock door pass response, whose single required element is a "duration" held as
 * a double. deserialize reads it with decodeDoubleElement, so neither a child serializer lookup
 * nor an old value is involved, and passes the value with the seen mask to the response
 * constructor. serialize lets the response class write its own fields inside beginStructure and
 * endStructure.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorPassRequest$Response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnlockDoorPassResponseSerializer implements GeneratedSerializer {
   public static final UnlockDoorPassResponseSerializer INSTANCE = new UnlockDoorPassResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorPassRequest.Response", INSTANCE, 1);
      generated.addElement("duration", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // DoubleSerializer matches the double type of the "duration" element.
      return new KSerializer[]{DoubleSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean loop = true;
      // Defaults to 0.0, so a missing duration reaches the constructor as 0.0 with seen 0.
      double duration = 0.0;
      // bit 0 is set once "duration" has been read
      int seen = 0;
      // In sequential mode the single double is read directly at index 0.
      if (input.decodeSequentially()) {
         seen = 1;
         duration = input.decodeDoubleElement(desc, 0);
      } else {
         while(loop) {
            // -1 ends the loop; 0 is the only index this descriptor declares.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  // unknown element index
                  com.sun.jna.a_2.b(index);
                  return null;
               }

               seen = 1;
               // A repeated "duration" key simply overwrites the earlier value, since doubles are
               // decoded without an old value.
               duration = input.decodeDoubleElement(desc, 0);
            } else {
               loop = false;
            }
         }
      }

      input.endStructure(desc);
      // Example: input with duration 3.5 gives seen 1 and 3.5; input without it gives seen 0 and
      // 0.0.
      return new UnlockIntercomDoorPassRequest$Response(seen, duration, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UnlockIntercomDoorPassRequest$Response response = (UnlockIntercomDoorPassRequest$Response) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      UnlockIntercomDoorPassRequest$Response.write$Self$intercom_api(response, output, desc);
      output.endStructure(desc);
   }
}
