/*
 * Converts FloorPlanLabelNetworkModel to and from a four-element structure: an "id" carried as a
 * LabelId, a nullable "location" handled by FloorPlanLabelLocationNetworkModelSerializer, and
 * non-null "text" and "type" strings. Element indices 0 to 3 come from the static descriptor and
 * are shared by childSerializers, deserialize and the model's write routine. Reading collects the
 * values and a mask of seen elements, then builds the model; writing hands field output to the
 * model.
 */
package floorplan;

import com.meltelin.android.library.building.common.models.FloorPlanLabelLocationNetworkModel;
import com.meltelin.android.library.building.common.models.FloorPlanLabelNetworkModel;
import com.meltelin.android.library.common.models.LabelId;

import app.serializers.LabelIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FloorPlanLabelNetworkModelSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   public static final FloorPlanLabelNetworkModelSerializer INSTANCE = new FloorPlanLabelNetworkModelSerializer();
   private static final SerialDescriptor descriptor;

   public FloorPlanLabelNetworkModelSerializer() {
   }

   /**
    * Index 1 nests the location serializer wrapped in getNullable; text and type use the plain
    * StringSerializer, so neither accepts null.
    */
   public KSerializer[] childSerializers() {
      return new KSerializer[]{LabelIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)FloorPlanLabelLocationNetworkModelSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   /**
    * Reads in fixed order when the decoder allows it, otherwise loops and dispatches on each
    * element index.
    */
   public FloorPlanLabelNetworkModel deserialize(Decoder decoder) {
      int reading = 1;
      String labelId = null;
      String text = null;
      String type = null;
      FloorPlanLabelLocationNetworkModel location = null;
      // Bit 0 is id, bit 1 location, bit 2 text and bit 3 type; for example, id and text only
      // gives 1 | 4 = 5.
      int seenMask = 0;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // All four elements arrive in order here, so the mask is set to 15 (binary 1111).
      if (composite.decodeSequentially()) {
         // The label id is decoded as a LabelId and kept as its unboxed String.
         LabelId label = (LabelId)composite.decodeSerializableElement(serialDescriptor, 0, LabelIdSerializer.INSTANCE, (Object)null);
         if (label != null) {
            labelId = label.unbox_impl();
         }

         location = (FloorPlanLabelLocationNetworkModel)composite.decodeNullableSerializableElement(serialDescriptor, 1, FloorPlanLabelLocationNetworkModelSerializer.INSTANCE, (Object)null);
         // decodeStringElement reads a non-null String directly, without a child serializer.
         text = composite.decodeStringElement(serialDescriptor, 2);
         type = composite.decodeStringElement(serialDescriptor, 3);
         seenMask = 15;
      } else {
         // Runs until decodeElementIndex returns -1 (DECODE_DONE); repeated elements overwrite the
         // locals.
         while(reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           // unexpected element index
                           com.sun.jna.a_2.b(index);
                           return null;
                        }

                        type = composite.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                     } else {
                        text = composite.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                     }
                  } else {
                     // The location read so far is passed in as the previous value.
                     location = (FloorPlanLabelLocationNetworkModel)composite.decodeNullableSerializableElement(serialDescriptor, 1, FloorPlanLabelLocationNetworkModelSerializer.INSTANCE, location);
                     seenMask |= 2;
                  }
               } else {
                  LabelId label;
                  // Boxes the current String back into a LabelId to serve as the previous value,
                  // then unboxes the result; a null result clears labelId.
                  if (labelId != null) {
                     label = LabelId.box_impl(labelId);
                  } else {
                     label = null;
                  }

                  label = (LabelId)composite.decodeSerializableElement(serialDescriptor, 0, LabelIdSerializer.INSTANCE, label);
                  if (label != null) {
                     labelId = label.unbox_impl();
                  } else {
                     labelId = null;
                  }

                  seenMask |= 1;
               }
            } else {
               reading = 0;
            }
         }
      }

      // Ends the structure before the result is constructed.
      composite.endStructure(serialDescriptor);
      // Arguments are the mask, then id, location, text and type in that order, with two trailing
      // nulls for the remaining constructor parameters.
      return new FloorPlanLabelNetworkModel(seenMask, labelId, location, text, type, null, null);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      FloorPlanLabelNetworkModel model = (FloorPlanLabelNetworkModel)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      FloorPlanLabelNetworkModel.write$Self$building_common(model, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
   }

   static {
      // INSTANCE is set before this static block runs, so the descriptor can point back to it; 4
      // is the element count.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.building.common.models.FloorPlanLabelNetworkModel", (GeneratedSerializer)INSTANCE, 4);
      // The serial name "id" differs from the labelId local; none of the four elements is marked
      // optional.
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("location", false);
      pluginDescriptor.addElement("text", false);
      pluginDescriptor.addElement("type", false);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }
}
