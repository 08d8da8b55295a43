/*
 * Converts OidcSsoDataStoreModel to and from a two-element structure with a boolean
 * "isOidcRequired" and a "providerName". The providerName element is written through
 * OidcProviderSerializer, but deserialize keeps it as the raw string inside OidcProvider. On the
 * way out it unboxes the OidcProvider the decoder returns, and on the way in it re-boxes the
 * current string. deserialize sets one mask bit for each element read and hands the mask, flag and
 * string to the model constructor. serialize leaves field writing to the model's write$Self$auth.
 */
package com.meltelin.android.library.auth.data.model;

import com.meltelin.android.library.common.models.OidcProvider;

import app.serializers.OidcProviderSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OidcSsoDataStoreModelSerializer implements GeneratedSerializer {
   /**
    * This must precede the static block, which passes INSTANCE to the descriptor constructor.
    * Otherwise it would still be null there.
    */
   public static final OidcSsoDataStoreModelSerializer INSTANCE = new OidcSsoDataStoreModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Element 0 is "isOidcRequired" and element 1 is "providerName". Both are non-optional, and
      // their positions must line up with childSerializers.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.OidcSsoDataStoreModel", INSTANCE, 2);
      pluginDescriptor.addElement("isOidcRequired", false);
      pluginDescriptor.addElement("providerName", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order is the boolean serializer for element 0, then the OidcProvider serializer for
      // element 1.
      return new KSerializer[]{BooleanSerializer.INSTANCE, OidcProviderSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = OidcSsoDataStoreModelSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean oidcRequired;
      // bit mask of the elements that were read
      int seen;
      String providerName;
      if (composite.decodeSequentially()) {
         // In sequential mode both elements are read in order and the mask is set to 3 (binary
         // 11), meaning both were read.
         oidcRequired = composite.decodeBooleanElement(descriptor, 0);
         OidcProvider provider = (OidcProvider) composite.decodeSerializableElement(descriptor, 1, OidcProviderSerializer.INSTANCE, null);
         // The decoder returns a boxed OidcProvider. Only its underlying string is kept, and a
         // null provider yields a null name.
         providerName = provider != null ? provider.unbox_impl() : null;
         seen = 3;
      } else {
         int reading = 1;
         // When decoding is not sequential, the flag defaults to false, the name to null and the
         // mask to 0. Each key found then sets its own bit.
         oidcRequired = false;
         seen = 0;
         providerName = null;

         while (reading != 0) {
            // An index of -1 means the decoder has no more elements and ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               switch (index) {
               case 0:
                  oidcRequired = composite.decodeBooleanElement(descriptor, 0);
                  // Bit 1 (value 1) records element 0. For example, input with only this key
                  // produces mask 1.
                  seen |= 1;
                  break;
               case 1:
                  // The name read so far is boxed back into an OidcProvider and passed as the
                  // previous value, so a repeated key is decoded with the earlier value available.
                  OidcProvider provider = (OidcProvider) composite.decodeSerializableElement(descriptor, 1, OidcProviderSerializer.INSTANCE,
                        providerName != null ? OidcProvider.box_impl(providerName) : null);
                  if (provider != null) {
                     providerName = provider.unbox_impl();
                  } else {
                     providerName = null;
                  }
                  // Bit 2 (value 2) records element 1. Input with only "providerName" gives mask
                  // 2, and input with both keys gives 3.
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
      // The model is built from the mask, the flag and the unboxed name. The two trailing
      // arguments are passed as null.
      return new OidcSsoDataStoreModel(seen, oidcRequired, providerName, null, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OidcSsoDataStoreModel model = (OidcSsoDataStoreModel) value;
      SerialDescriptor descriptor = OidcSsoDataStoreModelSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      OidcSsoDataStoreModel.write$Self$auth(model, composite, descriptor);
      composite.endStructure(descriptor);
   }
}
