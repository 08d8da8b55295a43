/*
 * Treats PasskeyCreationOptions as an inline value class that wraps a JsonElement. The options
 * therefore pass through as whatever JSON tree they hold, with no extra object around them. Both
 * directions go through the inline encoder or decoder for the single "value" element.
 * JsonElementSerializer reads or writes the tree itself.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class PasskeyCreationOptionsSerializer implements GeneratedSerializer<PasskeyCreationOptions> {
   /**
    * This is declared ahead of the static block so that InlineClassDescriptor receives the
    * initialized INSTANCE.
    */
   public static final PasskeyCreationOptionsSerializer INSTANCE = new PasskeyCreationOptionsSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The single "value" element marks the wrapper as inline, so formats encode the wrapped JSON
      // directly.
      PluginGeneratedSerialDescriptor pluginDescriptor = new InlineClassDescriptor("com.meltelin.android.library.auth.data.model.PasskeyCreationOptions", INSTANCE);
      pluginDescriptor.addElement("value", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // JsonElementSerializer handles the wrapped value, which lets any JSON shape (object, array
      // or primitive) be stored unchanged.
      return new KSerializer[]{JsonElementSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final PasskeyCreationOptions deserialize(Decoder decoder) {
      // The JsonElement is read through the inline decoder, checked by constructor_impl, and then
      // boxed into PasskeyCreationOptions.
      return PasskeyCreationOptions.box_impl(PasskeyCreationOptions.constructor_impl(decoder.decodeInline(descriptor)
            .decodeSerializableValue(JsonElementSerializer.INSTANCE)));
   }

   @Override
   public final void serialize(Encoder encoder, PasskeyCreationOptions value) {
      JsonElement element = value.unbox_impl();
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // If encodeInline yields null, the method returns without writing the JSON tree.
      if (inlineEncoder == null) {
         return;
      }
      inlineEncoder.encodeSerializableValue(JsonElementSerializer.INSTANCE, element);
   }
}
