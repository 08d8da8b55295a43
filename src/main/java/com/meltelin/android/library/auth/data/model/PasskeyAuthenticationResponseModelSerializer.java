/*
 * Converts PasskeyAuthenticationResponseModel to and from a structure with a string "id" and a
 * nested "response". The nested object is handled by AuthenticatorAssertionResponseSerializer, so
 * a full round trip goes through both serializers. deserialize reads the two elements, either in
 * order or through a key loop, and records each element found in a bit mask. It then passes the
 * mask and both values to the model's constructor. serialize lets the model's write$Self$auth emit
 * the fields inside one structure.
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

public final class PasskeyAuthenticationResponseModelSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared first so that the static block below can give a non-null reference to
    * the descriptor.
    */
   public static final PasskeyAuthenticationResponseModelSerializer INSTANCE = new PasskeyAuthenticationResponseModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The two non-optional elements are "id" at index 0 and "response" at index 1.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.PasskeyAuthenticationResponseModel", INSTANCE, 2);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("response", false);
      // This is the same PasskeyResponseClassAnnotation type that the nested assertion response's
      // descriptor carries.
      pluginDescriptor.pushClassAnnotation(new PasskeyResponseClassAnnotation());
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Element 1 is serialized by the nested AuthenticatorAssertionResponseSerializer, so the
      // response appears as its own one-field structure.
      return new KSerializer[]{StringSerializer.INSTANCE, AuthenticatorAssertionResponseSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = PasskeyAuthenticationResponseModelSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String id;
      PasskeyAuthenticationResponseModel.AuthenticatorAssertionResponse response;
      // bit mask of the elements that were read
      int seen;
      // A sequential decoder provides both elements in order. The nested response is decoded with
      // no previous value, and the mask is 3, with both bits set.
      if (composite.decodeSequentially()) {
         id = composite.decodeStringElement(descriptor, 0);
         response = (PasskeyAuthenticationResponseModel.AuthenticatorAssertionResponse) composite.decodeSerializableElement(descriptor, 1, AuthenticatorAssertionResponseSerializer.INSTANCE, null);
         seen = 3;
      } else {
         // In key-by-key decoding, id and response stay null and the mask stays 0 for any key that
         // never appears.
         int reading = 1;
         seen = 0;
         id = null;
         response = null;

         while (reading != 0) {
            // The loop runs until decodeElementIndex returns -1, meaning the structure is
            // finished.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               switch (index) {
               case 0:
                  id = composite.decodeStringElement(descriptor, 0);
                  // Bit value 1 marks "id". For example, input with only "id" ends with mask 1.
                  seen |= 1;
                  break;
               case 1:
                  // The response decoded so far is passed as the previous value. A second
                  // "response" key is decoded with the first one available instead of starting
                  // from nothing.
                  response = (PasskeyAuthenticationResponseModel.AuthenticatorAssertionResponse) composite.decodeSerializableElement(descriptor, 1, AuthenticatorAssertionResponseSerializer.INSTANCE, response);
                  // Bit value 2 marks "response". With both keys the mask becomes 3.
                  seen |= 2;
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
      // The constructor receives the mask first, then id and response, with null as the last
      // argument.
      return new PasskeyAuthenticationResponseModel(seen, id, response, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PasskeyAuthenticationResponseModel model = (PasskeyAuthenticationResponseModel) value;
      SerialDescriptor descriptor = PasskeyAuthenticationResponseModelSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      PasskeyAuthenticationResponseModel.write$Self$auth(model, composite, descriptor);
      composite.endStructure(descriptor);
   }
}
