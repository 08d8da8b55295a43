/*
 * Treats PasskeyAuthenticationResponse as an inline value class. It is encoded as its bare
 * underlying string, not as an object with fields. deserialize asks the decoder for an inline
 * decoder, reads one string, and wraps it with constructor_impl and box_impl. serialize unboxes
 * the string and writes it through the inline encoder.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PasskeyAuthenticationResponseSerializer implements GeneratedSerializer<PasskeyAuthenticationResponse> {
   /**
    * INSTANCE comes before the static block because InlineClassDescriptor takes it as an argument
    * during class initialization.
    */
   public static final PasskeyAuthenticationResponseSerializer INSTANCE = new PasskeyAuthenticationResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // An InlineClassDescriptor with a single "value" element tells formats to encode the wrapper
      // as its underlying value.
      PluginGeneratedSerialDescriptor pluginDescriptor = new InlineClassDescriptor("com.meltelin.android.library.auth.data.model.PasskeyAuthenticationResponse", INSTANCE);
      pluginDescriptor.addElement("value", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The underlying value is a string, so its one child serializer is StringSerializer.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final PasskeyAuthenticationResponse deserialize(Decoder decoder) {
      // decodeInline returns a decoder for the wrapped value. The string it yields passes through
      // constructor_impl before box_impl wraps it.
      return PasskeyAuthenticationResponse.box_impl(PasskeyAuthenticationResponse.constructor_impl(decoder.decodeInline(descriptor)
            .decodeString()));
   }

   @Override
   public final void serialize(Encoder encoder, PasskeyAuthenticationResponse value) {
      String response = value.unbox_impl();
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // When encodeInline yields null, the method returns and nothing is written for this value.
      if (inlineEncoder == null) {
         return;
      }
      inlineEncoder.encodeString(response);
   }
}
