/*
 * Converts LiveKitTokenNetworkModel to and from a kotlinx.serialization structure of four
 * elements: intercomId, livekitEnabled, livekitToken and livekitWsUrl. The static descriptor fixes
 * their positions 0 to 3, and childSerializers lists the matching serializers in that order.
 * deserialize reads the elements into locals, setting one mask bit per element read, and serialize
 * leaves field writing to the model's write$Self$intercom_api. livekitEnabled is not marked
 * optional, yet it is decoded as a nullable Boolean.
 */
package app.intercom.serializers;

import com.meltelin.android.library.common.models.IntercomId;
import com.meltelin.android.library.intercom.api.network.model.LiveKitTokenNetworkModel;

import app.serializers.IntercomIdSerializer;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LiveKitTokenNetworkModelSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it is already set when the descriptor constructor
    * receives it.
    */
   public static final LiveKitTokenNetworkModelSerializer INSTANCE = new LiveKitTokenNetworkModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 4 must match the addElement calls, and all four pass false, so none is marked
      // optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.meltelin.android.library.intercom.api.network.model.LiveKitTokenNetworkModel", INSTANCE, 4
      );
      serialDescriptor.addElement("intercomId", false);
      serialDescriptor.addElement("livekitEnabled", false);
      serialDescriptor.addElement("livekitToken", false);
      serialDescriptor.addElement("livekitWsUrl", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Position 1 wraps the Boolean serializer as nullable. The other positions are non-null, and
      // the two string positions share StringSerializer.
      KSerializer livekitEnabledSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
      return new KSerializer[]{IntercomIdSerializer.INSTANCE, livekitEnabledSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String intercomId = null;
      boolean done = false;
      Boolean livekitEnabled = null;
      String livekitToken = null;
      String livekitWsUrl = null;
      // Presence mask: bit n is set once element n is read, and the mask is passed first to the
      // constructor.
      int size = 0;
      // Sequential mode delivers all four elements in order, so each is read by position and the
      // mask becomes 15 (binary 1111).
      if (composite.decodeSequentially()) {
         IntercomId boxedIntercomId = (IntercomId)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)IntercomIdSerializer.INSTANCE, null);
         intercomId = boxedIntercomId != null ? boxedIntercomId.unbox_impl() : null;
         // The nullable decode lets an explicit null arrive as a null Boolean.
         livekitEnabled = (Boolean)composite.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)BooleanSerializer.INSTANCE, null);
         livekitToken = composite.decodeStringElement(descriptor, 2);
         livekitWsUrl = composite.decodeStringElement(descriptor, 3);
         size = 15;
      } else {
         // In indexed mode, -1 ends the loop. The nested checks test index 0 first and reach the
         // livekitWsUrl branch only when the index is 3; this is equivalent to a switch over
         // positions 0 to 3.
         while(!done) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           // reports the unknown element index
                           com.sun.jna.a_2.b(index);
                           return null;
                        }

                        // Bit 3 is 8. For example, input holding only livekitToken and
                        // livekitWsUrl ends with mask 4 + 8 = 12.
                        livekitWsUrl = composite.decodeStringElement(descriptor, 3);
                        size |= 8;
                     } else {
                        // A repeated string key overwrites the earlier value, since
                        // decodeStringElement takes no previous value.
                        livekitToken = composite.decodeStringElement(descriptor, 2);
                        size |= 4;
                     }
                  } else {
                     // The Boolean read so far is passed as previousValue in case livekitEnabled
                     // is repeated.
                     livekitEnabled = (Boolean)composite.decodeNullableSerializableElement(
                        descriptor, 1, (DeserializationStrategy)BooleanSerializer.INSTANCE, livekitEnabled
                     );
                     size |= 2;
                  }
               } else {
                  // The stored String is wrapped again only to act as previousValue, and the
                  // decoded wrapper is unwrapped back to a String on the next line.
                  IntercomId boxedIntercomId = (IntercomId)composite.decodeSerializableElement(
                     descriptor, 0, (DeserializationStrategy)IntercomIdSerializer.INSTANCE, intercomId != null ? IntercomId.box_impl(intercomId) : null
                  );
                  intercomId = boxedIntercomId != null ? boxedIntercomId.unbox_impl() : null;
                  size |= 1;
               }
            } else {
               done = true;
            }
         }
      }

      composite.endStructure(descriptor);
      // The mask comes first, then the four values in descriptor order. The two trailing nulls are
      // extra constructor parameters that this serializer always passes as null.
      return new LiveKitTokenNetworkModel(size, intercomId, livekitEnabled, livekitToken, livekitWsUrl, null, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LiveKitTokenNetworkModel model = (LiveKitTokenNetworkModel)value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Field output is delegated to the model's static writer, which runs inside the open
      // composite.
      LiveKitTokenNetworkModel.write$Self$intercom_api(model, composite, descriptor);
      composite.endStructure(descriptor);
   }
}
