/*
 * Converts SetupBooleanSettingNetworkModel to and from kotlinx.serialization formats as a
 * two-element structure: a string name at index 0 and a boolean value at index 1. The static
 * descriptor fixes those indices, and childSerializers lists the serializers in the same order.
 * deserialize reads both elements in order when the decoder allows it, or otherwise loops over
 * decoded indices, recording each read in a bit mask that it passes to the model's constructor.
 * serialize brackets the model's own write$Self$camera with beginStructure and endStructure.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.SetupBooleanSettingNetworkModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetupBooleanSettingSerializer implements GeneratedSerializer {
   public static final SetupBooleanSettingSerializer INSTANCE = new SetupBooleanSettingSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 2 must match the addElement calls below; both elements are marked as
      // not optional.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.models.SetupBooleanSettingNetworkModel", INSTANCE, 2);
      pluginDescriptor.addElement("name", false);
      pluginDescriptor.addElement("value", false);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Index 0 is the string serializer for name and index 1 is the boolean serializer for value,
      // matching the descriptor.
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // When this is true, the decoder delivers both elements in order, so no index loop is
      // needed.
      boolean sequential = compositeDecoder.decodeSequentially();
      String name = null;
      // bit mask of the elements that were read
      int mask;
      boolean value;
      if(sequential) {
         name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         value = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
         // Setting 3 marks both name (bit 1) and value (bit 2) as read.
         mask = 3;
      } else {
         boolean decoding = true;
         mask = 0;
         // The value stays false and the mask bit 2 stays clear unless index 1 is decoded.
         value = false;

         while(decoding) {
            // An index of -1 ends the loop; index 0 sets bit 1 and index 1 sets bit 2, so a
            // payload carrying only value ends with a mask of 2.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     // Any index other than 0 or 1 goes to the handler, and then no model is
                     // built.
                     com.sun.jna.UnknownFieldHandler.handleUnknownIndex(index);
                     return null;
                  }

                  value = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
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
      // The mask tells the constructor which of the two fields were present in the input.
      return new SetupBooleanSettingNetworkModel(mask, name, value, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SetupBooleanSettingNetworkModel model = (SetupBooleanSettingNetworkModel)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      SetupBooleanSettingNetworkModel.write$Self$camera(model, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
