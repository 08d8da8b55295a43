/*
 * Converts GetKeyPolicyFileResponse to and from any kotlinx.serialization format as a structure of
 * two required strings: jwsToken at index 0 and encryptedKpfSigningKey at index 1. The static
 * block builds the descriptor once, and both directions open and close a structure on it. Writing
 * is delegated to the response class's own write$Self$e2ee_api. Reading records which elements
 * arrived in a bit mask and hands that mask to the response constructor.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.GetKeyPolicyFileResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link GetKeyPolicyFileResponse}.
 */
public final class KeyPolicyFileResponseSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   /**
    * This field is created before the static block runs, because static initializers execute in
    * textual order, and the descriptor built there needs this instance.
    */
   public static final KeyPolicyFileResponseSerializer instance = new KeyPolicyFileResponseSerializer();

   @Override
   public final KSerializer[] childSerializers() {
      // Returns one serializer per element, in descriptor index order, and both elements are plain
      // strings.
      StringSerializer serializer = StringSerializer.INSTANCE;
      return new KSerializer[]{serializer, serializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Throws NullPointerException when decoder is null.
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // one bit per element that was read
      int seenElements = 0;
      String jwsToken = null;
      String encryptedKpfSigningKey = null;
      boolean decoding;
      // In sequential mode the format supplies every element in index order, so both strings are
      // read directly and the mask is set to 3, meaning bits 0 and 1.
      if(compositeDecoder.decodeSequentially()) {
         jwsToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         encryptedKpfSigningKey = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         seenElements = 3;
      } else {
         for(decoding = true; decoding; ) {
            // An index of -1 ends the structure, and every other index sets its own bit; for
            // example, a payload holding only index 1 leaves seenElements at 2.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  if(index == 1) {
                     encryptedKpfSigningKey = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                     seenElements |= 2;
                     continue;
                  }

                  // Any index other than -1, 0 or 1 is passed to com.sun.jna.a_2.b, and
                  // deserialize returns null without calling endStructure.
                  com.sun.jna.a_2.b(index);
                  return null;
               }

               jwsToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               seenElements |= 1;
               continue;
            }

            decoding = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // An element that never appeared stays null and keeps its bit clear in the mask passed here.
      return new GetKeyPolicyFileResponse(seenElements, jwsToken, encryptedKpfSigningKey, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetKeyPolicyFileResponse response = (GetKeyPolicyFileResponse)value;
      encoder.getClass();
      response.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      GetKeyPolicyFileResponse.write$Self$e2ee_api(response, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      // Declares two elements, both flagged non-optional by false, and their order fixes the
      // indices that deserialize matches on.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.GetKeyPolicyFileResponse", instance, 2);
      serialDescriptor.addElement("jwsToken", false);
      serialDescriptor.addElement("encryptedKpfSigningKey", false);
      descriptor = serialDescriptor;
   }
}
