/*
 * Converts SetupStringSettingNetworkModel to and from kotlinx.serialization formats as a
 * two-element structure of strings: name at index 0 and value at index 1. The static descriptor
 * fixes those indices, and childSerializers gives the string serializer for each. deserialize
 * reads both in order when the decoder is sequential, or otherwise loops over decoded indices,
 * recording each element read in a bit mask that it passes to the model's constructor. serialize
 * wraps the model's own write$Self$camera in beginStructure and endStructure.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.SetupStringSettingNetworkModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetupStringSettingSerializer implements GeneratedSerializer {
   public static final SetupStringSettingSerializer INSTANCE = new SetupStringSettingSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 2 must match the addElement calls below; both elements are marked as
      // not optional.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.models.SetupStringSettingNetworkModel", INSTANCE, 2);
      pluginDescriptor.addElement("name", false);
      pluginDescriptor.addElement("value", false);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer serializer = (KSerializer)stringSerializer;
      // Both entries are the same StringSerializer instance, one for each descriptor index.
      return new KSerializer[]{(KSerializer)stringSerializer, serializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      String value = null;
      String name;
      // bit mask of the elements that were read
      int mask;
      // A sequential decoder supplies name and then value, so both are read directly and the mask
      // becomes 3.
      if(compositeDecoder.decodeSequentially()) {
         name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         value = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         mask = 3;
      } else {
         boolean decoding = true;
         mask = 0;
         // Both strings start as null; each stays null, with its mask bit clear, if its index
         // never arrives.
         name = null;

         while(decoding) {
            // An index of -1 ends the loop; index 0 sets bit 1 and index 1 sets bit 2, so reading
            // only name ends with a mask of 1.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     // Any index other than 0 or 1 goes to the handler, and then no model is
                     // built.
                     com.sun.jna.UnknownFieldHandler.handleUnknownIndex(index);
                     return null;
                  }

                  value = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  mask |= 2;
               } else {
                  name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                  mask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The mask is passed first so the constructor can tell whether name, value or both were
      // read.
      return new SetupStringSettingNetworkModel(mask, name, value, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SetupStringSettingNetworkModel model = (SetupStringSettingNetworkModel)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      SetupStringSettingNetworkModel.write$Self$camera(model, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
