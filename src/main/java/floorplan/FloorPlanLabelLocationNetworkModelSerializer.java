/*
 * Converts FloorPlanLabelLocationNetworkModel to and from a two-element structure keyed "lat" and
 * "lng", each holding a nullable Latitude or Longitude. The descriptor fixes index 0 for latitude
 * and 1 for longitude, and childSerializers and deserialize use the same order. Reading records
 * each element it sees in a two-bit mask that is passed to the model's constructor; writing is
 * done by the model between the begin and end structure calls.
 */
package floorplan;

import com.meltelin.android.library.building.common.models.FloorPlanLabelLocationNetworkModel;
import com.meltelin.android.library.common.models.Latitude;
import com.meltelin.android.library.common.models.Longitude;

import app.serializers.LatitudeSerializer;
import app.serializers.LongitudeSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FloorPlanLabelLocationNetworkModelSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   public static final FloorPlanLabelLocationNetworkModelSerializer INSTANCE = new FloorPlanLabelLocationNetworkModelSerializer();
   private static final SerialDescriptor descriptor;

   public FloorPlanLabelLocationNetworkModelSerializer() {
   }

   /**
    * Both entries are wrapped in getNullable, so an explicit null is accepted for either
    * coordinate.
    */
   public KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)LatitudeSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)LongitudeSerializer.INSTANCE)};
   }

   public FloorPlanLabelLocationNetworkModel deserialize(Decoder decoder) {
      // Bit 0 marks latitude read and bit 1 longitude; for example, input holding only "lng"
      // leaves the mask at 2.
      int reading = 1;
      int seenMask = 0;
      Latitude latitude = null;
      Longitude longitude = null;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // Sequential decoders supply both elements in order, so the mask is set straight to 3.
      if (composite.decodeSequentially()) {
         latitude = (Latitude)composite.decodeNullableSerializableElement(serialDescriptor, 0, LatitudeSerializer.INSTANCE, (Object)null);
         longitude = (Longitude)composite.decodeNullableSerializableElement(serialDescriptor, 1, LongitudeSerializer.INSTANCE, (Object)null);
         seenMask = 3;
      } else {
         // Reads elements in input order until DECODE_DONE (-1); a repeated key overwrites the
         // earlier value.
         while(reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // unexpected element index
                     com.sun.jna.a_2.b(index);
                     return null;
                  }

                  longitude = (Longitude)composite.decodeNullableSerializableElement(serialDescriptor, 1, LongitudeSerializer.INSTANCE, longitude);
                  seenMask |= 2;
               } else {
                  latitude = (Latitude)composite.decodeNullableSerializableElement(serialDescriptor, 0, LatitudeSerializer.INSTANCE, latitude);
                  seenMask |= 1;
               }
            } else {
               reading = 0;
            }
         }
      }

      // The structure must be closed before the model is returned.
      composite.endStructure(serialDescriptor);
      return new FloorPlanLabelLocationNetworkModel(seenMask, latitude, longitude, null, null);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Casts value to the model type, then lets the model write its own elements between the
    * structure calls.
    */
   public void serialize(Encoder encoder, Object value) {
      FloorPlanLabelLocationNetworkModel model = (FloorPlanLabelLocationNetworkModel)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      FloorPlanLabelLocationNetworkModel.write$Self$building_common(model, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
   }

   static {
      // INSTANCE is initialised before this block runs, so it can be passed in; 2 is the element
      // count.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.building.common.models.FloorPlanLabelLocationNetworkModel", (GeneratedSerializer)INSTANCE, 2);
      // The wire names are "lat" and "lng", not the field names; neither element is marked
      // optional.
      pluginDescriptor.addElement("lat", false);
      pluginDescriptor.addElement("lng", false);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }
}
