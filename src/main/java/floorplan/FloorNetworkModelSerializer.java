/*
 * Converts FloorNetworkModel to and from any kotlinx.serialization format as a five-element
 * structure: floorId, buildingId, nullable name and shortName, and an int sortOrder. The static
 * descriptor fixes the element names and the indices 0 to 4, and childSerializers, deserialize and
 * the model's own write routine all depend on that same index order. Reading keeps a bit mask of
 * the elements that arrived, bit i for element i, and passes it to the model's constructor with
 * the decoded values. Writing opens a structure, lets the model write its fields, then closes it.
 */
package floorplan;

import com.meltelin.android.library.building.common.models.FloorNetworkModel;
import com.meltelin.android.library.common.models.BuildingId;
import com.meltelin.android.library.common.models.FloorId;

import app.serializers.BuildingIdSerializer;
import app.serializers.FloorIdSerializer;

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
import kotlinx.serialization.internal.StringSerializer;

public final class FloorNetworkModelSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   public static final FloorNetworkModelSerializer INSTANCE = new FloorNetworkModelSerializer();
   private static final SerialDescriptor descriptor;

   public FloorNetworkModelSerializer() {
   }

   /**
    * Entries must stay in descriptor index order: 0 floorId, 1 buildingId, 2 name and 3 shortName
    * (the shared StringSerializer wrapped in getNullable), and 4 the int sortOrder.
    */
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{FloorIdSerializer.INSTANCE, BuildingIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE};
   }

   /**
    * Both decoding paths fill the same locals: a fixed in-order read when the decoder allows it,
    * or a loop that takes elements in whatever order the input gives them.
    */
   public FloorNetworkModel deserialize(Decoder decoder) {
      int reading = 1;
      String floorId = null;
      String buildingId = null;
      String name = null;
      String shortName = null;
      // Bit i is set once element i has been read; for example, input with only floorId and
      // sortOrder gives 1 | 16 = 17, and sortOrder stays 0 if it never arrives.
      int seenMask = 0;
      int sortOrder = 0;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // When the decoder reports sequential decoding, each element is read once in index order 0
      // to 4, so the mask is set to 31 (binary 11111) at the end instead of bit by bit.
      if (composite.decodeSequentially()) {
         // The id is decoded as a FloorId wrapper and kept as its unboxed String; a null result
         // leaves floorId null.
         FloorId floor = (FloorId)composite.decodeSerializableElement(serialDescriptor, 0, FloorIdSerializer.INSTANCE, (Object)null);
         if (floor != null) {
            floorId = floor.unbox_impl();
         }

         BuildingId building = (BuildingId)composite.decodeSerializableElement(serialDescriptor, 1, BuildingIdSerializer.INSTANCE, (Object)null);
         if (building != null) {
            buildingId = building.unbox_impl();
         }

         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         name = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, (Object)null);
         shortName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, (Object)null);
         sortOrder = composite.decodeIntElement(serialDescriptor, 4);
         seenMask = 31;
      } else {
         // Runs until decodeElementIndex returns -1, which is CompositeDecoder.DECODE_DONE; an
         // index that appears twice is read again and overwrites the local.
         while(reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index != 4) {
                              // unexpected element index
                              com.sun.jna.a_2.b(index);
                              return null;
                           }

                           sortOrder = composite.decodeIntElement(serialDescriptor, 4);
                           seenMask |= 16;
                        } else {
                           shortName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, shortName);
                           seenMask |= 8;
                        }
                     } else {
                        name = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                        seenMask |= 4;
                     }
                  } else {
                     // The String held so far is boxed back into a BuildingId so it can be passed
                     // as the previous value; the result is unboxed again, and a null result
                     // clears buildingId.
                     BuildingId building;
                     if (buildingId != null) {
                        building = BuildingId.box_impl(buildingId);
                     } else {
                        building = null;
                     }

                     building = (BuildingId)composite.decodeSerializableElement(serialDescriptor, 1, BuildingIdSerializer.INSTANCE, building);
                     if (building != null) {
                        buildingId = building.unbox_impl();
                     } else {
                        buildingId = null;
                     }

                     seenMask |= 2;
                  }
               } else {
                  FloorId floor;
                  if (floorId != null) {
                     floor = FloorId.box_impl(floorId);
                  } else {
                     floor = null;
                  }

                  floor = (FloorId)composite.decodeSerializableElement(serialDescriptor, 0, FloorIdSerializer.INSTANCE, floor);
                  if (floor != null) {
                     floorId = floor.unbox_impl();
                  } else {
                     floorId = null;
                  }

                  seenMask |= 1;
               }
            } else {
               reading = 0;
            }
         }
      }

      // Closes the structure opened above on both paths before the model is built.
      composite.endStructure(serialDescriptor);
      // Arguments follow the constructor's order: the mask first, then the five values, with two
      // trailing nulls for its remaining parameters.
      return new FloorNetworkModel(seenMask, floorId, buildingId, name, shortName, sortOrder, null, null);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Casts value to FloorNetworkModel, so any other type fails with ClassCastException; field
    * output is left to the model's write$Self$building_common between beginStructure and
    * endStructure.
    */
   public void serialize(Encoder encoder, Object value) {
      FloorNetworkModel model = (FloorNetworkModel)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      FloorNetworkModel.write$Self$building_common(model, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
   }

   static {
      // INSTANCE is already assigned here because its initializer comes before this block, so the
      // descriptor can refer back to this serializer; 5 is the element count.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.building.common.models.FloorNetworkModel", (GeneratedSerializer)INSTANCE, 5);
      // The second argument false marks each of the five elements as not optional.
      pluginDescriptor.addElement("floorId", false);
      pluginDescriptor.addElement("buildingId", false);
      pluginDescriptor.addElement("name", false);
      pluginDescriptor.addElement("shortName", false);
      pluginDescriptor.addElement("sortOrder", false);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }
}
