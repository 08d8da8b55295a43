/*
 * Converts IntercomAccessTokensNetworkModel to and from a kotlinx.serialization structure with two
 * required elements, livekitTokens and token. A static descriptor, built once at class load, fixes
 * each element's name and position. childSerializers supplies one serializer per position in that
 * same order. deserialize reads the elements into locals, keeps a bitmask of which ones were read,
 * and then builds the model; serialize hands field writing to the model's own
 * write$Self$intercom_api. The token element travels as a TwilioAccessToken wrapper but is held as
 * its raw String while decoding.
 */
package app.intercom.serializers;

import com.meltelin.android.library.common.models.TwilioAccessToken;
import com.meltelin.android.library.intercom.api.network.model.IntercomAccessTokensNetworkModel;

import app.serializers.TwilioAccessTokenSerializer;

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

public final class IntercomAccessTokensNetworkModelSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so Java's textual initialization order makes it non-null
    * when the descriptor constructor receives it.
    */
   public static final IntercomAccessTokensNetworkModelSerializer INSTANCE = new IntercomAccessTokensNetworkModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 2 must equal the number of addElement calls. Both elements pass false
      // and so are not optional. Positions 0 and 1 are the indices that deserialize switches on
      // and that childSerializers fills.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.meltelin.android.library.intercom.api.network.model.IntercomAccessTokensNetworkModel", INSTANCE, 2
      );
      serialDescriptor.addElement("livekitTokens", false);
      serialDescriptor.addElement("token", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Position 0 takes the list serializer from the model's lazily built $childSerializers
      // array, and position 1 takes the token wrapper serializer, in descriptor order.
      return new KSerializer[]{(KSerializer)IntercomAccessTokensNetworkModel.$childSerializers[0].getValue(), TwilioAccessTokenSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = IntercomAccessTokensNetworkModel.$childSerializers;
      List livekitTokens = null;
      boolean done = false;
      String token = null;
      // Bit n is set once element n has been read, and the mask is the constructor's first
      // argument.
      int bitMask = 0;
      // In sequential mode the decoder supplies every element in declaration order, so both are
      // read by fixed position with null previous values. The mask is then 3 (binary 11, both bits
      // set).
      if (composite.decodeSequentially()) {
         livekitTokens = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
         TwilioAccessToken accessToken = (TwilioAccessToken)composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)TwilioAccessTokenSerializer.INSTANCE, null);
         token = accessToken != null ? accessToken.unbox_impl() : null;
         bitMask = 3;
      } else {
         // In indexed mode, elements may arrive in any order or be absent; decodeElementIndex
         // returns the next position, or -1 when the structure ends.
         while(!done) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
               case -1:
                  done = true;
                  break;
               case 0:
                  // The list read so far is passed as previousValue, so a repeated livekitTokens
                  // key is decoded against the earlier list.
                  livekitTokens = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), livekitTokens);
                  bitMask |= 1;
                  break;
               case 1:
                  // The stored String is wrapped again only to serve as previousValue when token
                  // appears twice, and the result is unwrapped again below; a null result leaves
                  // token null.
                  TwilioAccessToken accessToken = (TwilioAccessToken)composite.decodeSerializableElement(
                     descriptor, 1, (DeserializationStrategy)TwilioAccessTokenSerializer.INSTANCE, token != null ? TwilioAccessToken.box_impl(token) : null
                  );
                  token = accessToken != null ? accessToken.unbox_impl() : null;
                  bitMask |= 2;
                  break;
               default:
                  // reports the unknown element index
                  com.sun.jna.a_2.b(index);
                  return null;
            }
         }
      }

      composite.endStructure(descriptor);
      // For example, input holding only token ends with mask 2 (binary 10). The two trailing nulls
      // are extra constructor parameters that this serializer always passes as null.
      return new IntercomAccessTokensNetworkModel(bitMask, livekitTokens, token, null, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      IntercomAccessTokensNetworkModel model = (IntercomAccessTokensNetworkModel)value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // All field output is delegated to the model's static writer, called between beginStructure
      // and endStructure so that it writes into the open composite.
      IntercomAccessTokensNetworkModel.write$Self$intercom_api(model, composite, descriptor);
      composite.endStructure(descriptor);
   }
}
