/*
 * Converts PasskeyAuthenticationResponseModel.AuthenticatorAssertionResponse to and from a
 * structure with one string element, "userHandle". One static descriptor is shared across all
 * calls. PasskeyAuthenticationResponseModelSerializer also uses this serializer for its nested
 * "response" element. deserialize collects the element and a bit mask of what it read, then builds
 * the response. serialize delegates the field writing to the response class's write$Self$auth,
 * between beginStructure and endStructure.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthenticatorAssertionResponseSerializer implements GeneratedSerializer {
   /**
    * This is declared before the static block because the descriptor constructor below takes
    * INSTANCE. Static initializers run top to bottom, so a later declaration would hand it null.
    */
   public static final AuthenticatorAssertionResponseSerializer INSTANCE = new AuthenticatorAssertionResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The declared element count of 1 matches the single addElement call and the single
      // serializer in childSerializers.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.PasskeyAuthenticationResponseModel.AuthenticatorAssertionResponse", INSTANCE, 1);
      pluginDescriptor.addElement("userHandle", false);
      // This attaches a PasskeyResponseClassAnnotation to the descriptor.
      // PasskeyAuthenticationResponseModelSerializer pushes the same annotation type.
      pluginDescriptor.pushClassAnnotation(new PasskeyResponseClassAnnotation());
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 0, "userHandle", is paired with StringSerializer by position.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AuthenticatorAssertionResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean sequential = composite.decodeSequentially();
      // bit mask of the elements that were read
      int seen = 1;
      String userHandle;
      // A sequential decoder guarantees that element 0 is present and comes first, so the mask
      // preset of 1 is already correct.
      if (sequential) {
         userHandle = composite.decodeStringElement(descriptor, 0);
      } else {
         // When decoding is not sequential, nothing is assumed present. The mask starts at 0 and
         // userHandle starts at null until the key is seen.
         int reading = 1;
         seen = 0;
         userHandle = null;

         while (reading != 0) {
            // The loop ends when the index is -1, the library's end-of-structure signal.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               switch (index) {
               case 0:
                  // A duplicate "userHandle" key replaces the value read earlier.
                  userHandle = composite.decodeStringElement(descriptor, 0);
                  seen = 1;
                  break;
               default:
                  com.sun.jna.a_2.b(index);
                  return null;
               }
            } else {
               reading = 0;
            }
         }
      }

      composite.endStructure(descriptor);
      // The mask is handed to the constructor together with the string. For example, an empty
      // structure gives mask 0 and a null userHandle.
      return new PasskeyAuthenticationResponseModel.AuthenticatorAssertionResponse(seen, userHandle, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PasskeyAuthenticationResponseModel.AuthenticatorAssertionResponse response = (PasskeyAuthenticationResponseModel.AuthenticatorAssertionResponse) value;
      SerialDescriptor descriptor = AuthenticatorAssertionResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      PasskeyAuthenticationResponseModel.AuthenticatorAssertionResponse.write$Self$auth(response, composite,
            descriptor);
      composite.endStructure(descriptor);
   }
}
