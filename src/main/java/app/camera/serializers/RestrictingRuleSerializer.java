/*
 * Converts RestrictingRuleNetworkModel to and from kotlinx.serialization formats as a structure of
 * four elements: a list under configs, followed by the strings entity_name, entity_value and name.
 * The shared static descriptor fixes each element's index. childSerializers gives one serializer
 * per index, and the list serializer comes lazily from the model's own table. deserialize reads
 * the elements either in fixed order or by index, then passes a bit mask of the elements it saw to
 * the model's constructor. serialize hands the field writing to the model's write$Self$camera.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.RestrictingRuleNetworkModel;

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
import kotlinx.serialization.internal.StringSerializer;

public final class RestrictingRuleSerializer implements GeneratedSerializer {
   public static final RestrictingRuleSerializer INSTANCE = new RestrictingRuleSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 4 must match the four addElement calls, whose order sets indices 0 to
      // 3 used by both decode paths; false marks each element as not optional.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.models.RestrictingRuleNetworkModel", INSTANCE, 4);
      pluginDescriptor.addElement("configs", false);
      pluginDescriptor.addElement("entity_name", false);
      pluginDescriptor.addElement("entity_value", false);
      pluginDescriptor.addElement("name", false);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] childSerializers = RestrictingRuleNetworkModel.$childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order must match the descriptor: index 0 is the list serializer, and indices 1 to 3
      // share the single StringSerializer instance.
      return new KSerializer[]{(KSerializer)childSerializers[0].getValue(), (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = RestrictingRuleNetworkModel.$childSerializers;
      List configs = null;
      String entityName;
      String entityValue;
      String name;
      // bit mask of the elements that were read
      int mask;
      // A sequential decoder supplies every element once, in descriptor order, so all four are
      // read directly and the mask is 15, meaning bits 1, 2, 4 and 8 are all set.
      if(compositeDecoder.decodeSequentially()) {
         configs = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), (Object)null);
         entityName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         entityValue = compositeDecoder.decodeStringElement(serialDescriptor, 2);
         name = compositeDecoder.decodeStringElement(serialDescriptor, 3);
         mask = 15;
      } else {
         boolean decoding = true;
         mask = 0;
         entityName = null;
         entityValue = null;
         name = null;

         while(decoding) {
            // An index of -1 ends the structure; any other index selects one element, and reading
            // it ORs in bit 1 << index, so reading only entity_name and name gives 2 | 8 = 10.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     if(index != 2) {
                        if(index != 3) {
                           // An index above 3 goes to the handler, and then no model is built.
                           com.sun.jna.UnknownFieldHandler.handleUnknownIndex(index);
                           return null;
                        }

                        name = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                     }

                     entityValue = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                     mask |= 4;
                     continue;
                  }

                  entityName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  mask |= 2;
                  continue;
               }

               // The configs value decoded so far is passed as the previous value, so a repeated
               // index 0 decodes against the earlier list.
               configs = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), configs);
               mask |= 1;
            } else {
               decoding = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The constructor takes the mask first so it can tell which of the four fields were actually
      // read.
      return new RestrictingRuleNetworkModel(mask, configs, entityName, entityValue, name, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      RestrictingRuleNetworkModel model = (RestrictingRuleNetworkModel)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Each field is written by the model's own write$Self$camera; this method only wraps that
      // call in beginStructure and endStructure with the same descriptor.
      RestrictingRuleNetworkModel.write$Self$camera(model, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
