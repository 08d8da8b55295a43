/*
 * Converts FloorPlanNetworkModel to and from kotlinx.serialization formats as a seven-element
 * structure. The floorPlanId and floorId elements are decoded as the FloorPlanId and FloorId
 * wrapper types and unboxed to strings. Bounds, metadata, rotation and scale may be null and use
 * the nullable decode call, and name is a plain string. Decoding collects the values and a
 * seven-bit mask of the elements read, then passes both to the model's constructor; encoding hands
 * the fields to write$Self$building_common inside one structure.
 */
package floorplan;

import app.serializers.FloorIdSerializer;
import app.serializers.FloorPlanIdSerializer;
import com.meltelin.android.library.building.common.models.BoundsNetworkModel;
import com.meltelin.android.library.building.common.models.FloorPlanMetadataNetworkModel;
import com.meltelin.android.library.building.common.models.FloorPlanNetworkModel;
import com.meltelin.android.library.common.models.FloorId;
import com.meltelin.android.library.common.models.FloorPlanId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FloorPlanNetworkModelSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final FloorPlanNetworkModelSerializer INSTANCE = new FloorPlanNetworkModelSerializer();

   public FloorPlanNetworkModelSerializer() {
   }

   static {
      // INSTANCE is set before this block runs, since static initializers follow source order. The
      // count 7 must match the seven addElement calls, whose order fixes the indices 0 to 6.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.meltelin.android.library.building.common.models.FloorPlanNetworkModel", INSTANCE, 7
      );
      serialDescriptor.addElement("floorPlanId", false);
      serialDescriptor.addElement("bounds", false);
      serialDescriptor.addElement("floorId", false);
      // metadata is the only element flagged optional. Bounds, rotation and scale are nullable but
      // are added as required, so nullability and optionality are set separately.
      serialDescriptor.addElement("metadata", true);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("rotation", false);
      serialDescriptor.addElement("scale", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entries follow the indices 0 to 6, and the four nullable elements are wrapped with
      // getNullable so that a null value can be handled.
      return new KSerializer[]{
         FloorPlanIdSerializer.INSTANCE,
         BuiltinSerializersKt.getNullable(BoundsNetworkModelSerializer.INSTANCE),
         FloorIdSerializer.INSTANCE,
         BuiltinSerializersKt.getNullable(FloorPlanMetadataNetworkModelSerializer.INSTANCE),
         StringSerializer.INSTANCE,
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      BoundsNetworkModel bounds = null;
      String floorPlanId;
      String floorId;
      FloorPlanMetadataNetworkModel metadata;
      String name;
      Double rotation;
      Double scale;
      // each set bit marks an element that was read from the input
      int mask;
      // Sequential decoding reads all seven elements in index order with no previous value, so
      // mask becomes 127, binary 1111111.
      if (compositeDecoder.decodeSequentially()) {
         FloorPlanId decodedFloorPlanId = (FloorPlanId)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, FloorPlanIdSerializer.INSTANCE, null);
         // The wrapper is unboxed to its string, and a null result leaves floorPlanId null.
         if (decodedFloorPlanId != null) {
            floorPlanId = decodedFloorPlanId.unbox_impl();
         } else {
            floorPlanId = null;
         }

         // bounds, metadata, rotation and scale use decodeNullableSerializableElement because
         // their child serializers are nullable.
         bounds = (BoundsNetworkModel)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BoundsNetworkModelSerializer.INSTANCE, null);
         FloorId decodedFloorId = (FloorId)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, FloorIdSerializer.INSTANCE, null);
         if (decodedFloorId != null) {
            floorId = decodedFloorId.unbox_impl();
         } else {
            floorId = null;
         }

         metadata = (FloorPlanMetadataNetworkModel)compositeDecoder.decodeNullableSerializableElement(
            serialDescriptor, 3, FloorPlanMetadataNetworkModelSerializer.INSTANCE, null
         );
         name = compositeDecoder.decodeStringElement(serialDescriptor, 4);
         // One DoubleSerializer reference serves both rotation and scale.
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         rotation = (Double)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, doubleSerializer, null);
         scale = (Double)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, doubleSerializer, null);
         mask = 127;
      } else {
         floorPlanId = null;
         floorId = null;
         metadata = null;
         name = null;
         rotation = null;
         scale = null;
         mask = 0;
         boolean decoding = true;

         // Indexed decoding loops until -1. The bits are floorPlanId 1, bounds 2, floorId 4,
         // metadata 8, name 16, rotation 32 and scale 64, so input with only floorPlanId, floorId
         // and name leaves mask 21.
         while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  // The string held so far is boxed back into a FloorPlanId to serve as the
                  // previous value, and the result is then unboxed again.
                  FloorPlanId decodedFloorPlanId = (FloorPlanId)compositeDecoder.decodeSerializableElement(
                     serialDescriptor, 0, FloorPlanIdSerializer.INSTANCE, floorPlanId != null ? FloorPlanId.box_impl(floorPlanId) : null
                  );
                  if (decodedFloorPlanId != null) {
                     floorPlanId = decodedFloorPlanId.unbox_impl();
                  } else {
                     floorPlanId = null;
                  }

                  mask |= 1;
                  break;
               case 1:
                  bounds = (BoundsNetworkModel)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BoundsNetworkModelSerializer.INSTANCE, bounds);
                  mask |= 2;
                  break;
               case 2:
                  // floorId follows the same box, decode and unbox round trip as floorPlanId.
                  FloorId decodedFloorId = (FloorId)compositeDecoder.decodeSerializableElement(
                     serialDescriptor, 2, FloorIdSerializer.INSTANCE, floorId != null ? FloorId.box_impl(floorId) : null
                  );
                  if (decodedFloorId != null) {
                     floorId = decodedFloorId.unbox_impl();
                  } else {
                     floorId = null;
                  }

                  mask |= 4;
                  break;
               case 3:
                  metadata = (FloorPlanMetadataNetworkModel)compositeDecoder.decodeNullableSerializableElement(
                     serialDescriptor, 3, FloorPlanMetadataNetworkModelSerializer.INSTANCE, metadata
                  );
                  mask |= 8;
                  break;
               case 4:
                  // name is a non-null string read directly, so it needs no wrapper and no
                  // nullable call.
                  name = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                  mask |= 16;
                  break;
               case 5:
                  rotation = (Double)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, rotation);
                  mask |= 32;
                  break;
               case 6:
                  scale = (Double)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, scale);
                  mask |= 64;
                  break;
               default:
                  // An index above 6 is passed to a_2.b, and deserialize returns null.
                  com.sun.jna.a_2.b(index);
                  return null;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Elements that were not read are still null here, and the mask precedes the seven values in
      // the constructor call.
      return new FloorPlanNetworkModel(mask, floorPlanId, bounds, floorId, metadata, name, rotation, scale, null, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FloorPlanNetworkModel model = (FloorPlanNetworkModel)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Field writing is delegated to the model's static write$Self$building_common between the
      // begin and end calls.
      FloorPlanNetworkModel.write$Self$building_common(model, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
