/*
 * Converts SamlSsoDataStoreModel to and from a structure with a boolean "isSamlRequired" and a
 * list "providerNames". The list's serializer is not fixed here. It is read lazily from slot 1 of
 * the model's $childSerializers array, and both childSerializers and deserialize use that slot, so
 * the two paths share one serializer. deserialize tracks each element it reads in a bit mask and
 * passes the mask with the values to the model constructor. serialize relies on the model's
 * write$Self$auth for the field output.
 */
package com.meltelin.android.library.auth.data.model;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SamlSsoDataStoreModelSerializer implements GeneratedSerializer {
   /**
    * INSTANCE must be initialized before the static block, which passes it into the descriptor
    * constructor.
    */
   public static final SamlSsoDataStoreModelSerializer INSTANCE = new SamlSsoDataStoreModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The two non-optional elements are index 0, the boolean, and index 1, the provider list.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.SamlSsoDataStoreModel", INSTANCE, 2);
      pluginDescriptor.addElement("isSamlRequired", false);
      pluginDescriptor.addElement("providerNames", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazies = SamlSsoDataStoreModel.$childSerializers;
      // Only slot 1 of the lazy array is used. Element 0 takes BooleanSerializer directly, and
      // getValue creates the list serializer on first use.
      return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) lazies[1].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SamlSsoDataStoreModelSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] lazies = SamlSsoDataStoreModel.$childSerializers;
      // The flag starts as false, which is what the model receives if "isSamlRequired" never
      // appears in non-sequential input.
      boolean samlRequired = false;
      // bit mask of the elements that were read
      int seen;
      List providerNames;
      if (composite.decodeSequentially()) {
         samlRequired = composite.decodeBooleanElement(descriptor, 0);
         providerNames = (List) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazies[1].getValue(), null);
         // Both elements are read in order, so the mask is 3: bit 1 for the flag plus bit 2 for
         // the list.
         seen = 3;
      } else {
         // Key-driven decoding starts with a null list and mask 0. Each key found ORs in its bit,
         // for example 1 for the flag alone.
         int reading = 1;
         providerNames = null;
         seen = 0;

         while (reading != 0) {
            // -1 from decodeElementIndex means the structure has no more elements and stops the
            // loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               switch (index) {
               case 0:
                  samlRequired = composite.decodeBooleanElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  // The list read so far is passed as the previous value, so a repeated
                  // "providerNames" key is decoded with the earlier list available.
                  providerNames = (List) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazies[1].getValue(), providerNames);
                  // Bit value 2 marks the list. Input holding both keys ends with mask 3.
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
      // The model receives the mask, flag and list, with a trailing null.
      return new SamlSsoDataStoreModel(seen, samlRequired, providerNames, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SamlSsoDataStoreModel model = (SamlSsoDataStoreModel) value;
      SerialDescriptor descriptor = SamlSsoDataStoreModelSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      SamlSsoDataStoreModel.write$Self$auth(model, composite, descriptor);
      composite.endStructure(descriptor);
   }
}
