/*
 * Converts LinkedAccount values to and from any kotlinx.serialization format as a two-element
 * structure, with organizations at index 0 and user at index 1. The static descriptor fixes those
 * names and indices, and childSerializers lists serializers in the same order. deserialize reads
 * the elements either in fixed order or by asking the decoder for each index. serialize opens a
 * structure, lets LinkedAccount.write$Self$common write the fields, then closes it.
 */
package com.meltelin.android.library.common.models;

import com.sun.jna.SerializerProvider;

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

public final class LinkedAccountSerializer implements GeneratedSerializer {
   /**
    * Static initializers run in textual order, so INSTANCE already exists when the static block
    * below passes it as the descriptor's owner.
    */
   public static final LinkedAccountSerializer INSTANCE = new LinkedAccountSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.common.models.LinkedAccount", INSTANCE, 2);
      // The false flag marks the element as required. Indices follow call order, so organizations
      // is 0 and user is 1.
      generated.addElement("organizations", false);
      generated.addElement("user", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order must match the descriptor indices. The index 0 serializer is taken from
      // LinkedAccount's lazy table instead of a fixed instance.
      return new KSerializer[]{(KSerializer)LinkedAccount.$childSerializers[0].getValue(), UserSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = LinkedAccountSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = LinkedAccount.$childSerializers;
      List organizations;
      LinkedAccount.User user;
      // one bit per element that was read
      int seenMask;
      // In sequential mode both elements are read in index order with no index lookups. The mask
      // becomes 3 (binary 11), meaning both were read.
      if(composite.decodeSequentially()) {
         organizations = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
         user = (LinkedAccount.User)composite.decodeSerializableElement(descriptor, 1, UserSerializer.INSTANCE, null);
         seenMask = 3;
      } else {
         boolean reading = true;
         seenMask = 0;
         organizations = null;
         user = null;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the loop. 0 and 1 map to the two elements. Any other index goes to
            // unknownElementIndex, and the method returns null.
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     SerializerProvider.unknownElementIndex(index);
                     return null;
                  }

                  // The value read so far is handed back as the previous value, so a repeated key
                  // reaches the decoder with the earlier result.
                  user = (LinkedAccount.User)composite.decodeSerializableElement(descriptor, 1, UserSerializer.INSTANCE, user);
                  seenMask |= 2;
               } else {
                  organizations = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), organizations);
                  seenMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(descriptor);
      // For example, input that holds only user leaves the mask at 2.
      return new LinkedAccount(seenMask, organizations, user, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LinkedAccount account = (LinkedAccount)value;
      SerialDescriptor descriptor = LinkedAccountSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LinkedAccount.write$Self$common(account, composite, descriptor);
      composite.endStructure(descriptor);
   }
}
