/*
 * Converts FloorPlanMetadataNetworkModel to and from a two-element structure: a nullable "labels"
 * list and a nullable integer "mapZoom", both marked optional in the descriptor. The list's
 * serializer comes from entry 0 of the model's Lazy $childSerializers array, resolved through
 * getValue. Reading records which elements arrived in a two-bit mask for the model's constructor,
 * and writing is left to the model between the begin and end structure calls.
 */
package floorplan;

import com.meltelin.android.library.building.common.models.FloorPlanMetadataNetworkModel;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FloorPlanMetadataNetworkModelSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   public static final FloorPlanMetadataNetworkModelSerializer INSTANCE = new FloorPlanMetadataNetworkModelSerializer();
   private static final SerialDescriptor descriptor;

   public FloorPlanMetadataNetworkModelSerializer() {
   }

   public KSerializer[] childSerializers() {
      // Entry 0 comes from the model's Lazy array wrapped in getNullable; mapZoom uses a nullable
      // IntSerializer, so it decodes to Integer, not int.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)FloorPlanMetadataNetworkModel.$childSerializers[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE)};
   }

   public FloorPlanMetadataNetworkModel deserialize(Decoder decoder) {
      int reading = 1;
      // Bit 0 marks labels read and bit 1 mapZoom; since both are optional, input with neither
      // leaves the mask 0 and both values null.
      int seenMask = 0;
      List labels = null;
      Integer mapZoom = null;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // The same Lazy array feeds both decoding paths; a Lazy computes its value on the first
      // getValue and reuses it afterwards.
      Lazy[] childSerializers = FloorPlanMetadataNetworkModel.$childSerializers;
      // Sequential decoders supply both elements in order, so the mask is set to 3.
      if (composite.decodeSequentially()) {
         labels = (List)composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), (Object)null);
         mapZoom = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, (Object)null);
         seenMask = 3;
      } else {
         while(reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // unexpected element index
                     com.sun.jna.a_2.b(index);
                     return null;
                  }

                  mapZoom = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, mapZoom);
                  seenMask |= 2;
               } else {
                  // The list read so far is passed in as the previous value.
                  labels = (List)composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), labels);
                  seenMask |= 1;
               }
            } else {
               reading = 0;
            }
         }
      }

      // Ends the structure before the model is built.
      composite.endStructure(serialDescriptor);
      // The mask comes first, then labels and mapZoom; the trailing null fills the constructor's
      // last parameter.
      return new FloorPlanMetadataNetworkModel(seenMask, labels, mapZoom, null);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      FloorPlanMetadataNetworkModel model = (FloorPlanMetadataNetworkModel)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      FloorPlanMetadataNetworkModel.write$Self$building_common(model, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
   }

   static {
      // INSTANCE already exists when this block runs; 2 is the element count.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.building.common.models.FloorPlanMetadataNetworkModel", (GeneratedSerializer)INSTANCE, 2);
      // true marks both elements optional, unlike the other descriptors here, which pass false.
      pluginDescriptor.addElement("labels", true);
      pluginDescriptor.addElement("mapZoom", true);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }
}
