/*
 * Converts ClientExtensionResults.AuthenticationExtensionsPRFValues to and from a structure with
 * one string element, "first". The static block builds the descriptor once and shares it across
 * all calls. deserialize reads the element in one of two ways. It reads it directly when the
 * decoder is sequential, and otherwise loops over element indices. It then passes a mask of the
 * elements it found into the value's constructor. serialize opens a structure and leaves the field
 * writing to the value class's write$Self$auth.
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

public final class AuthenticationExtensionsPRFValuesSerializer implements GeneratedSerializer {
   /**
    * This must stay above the static block, because the descriptor constructor receives INSTANCE.
    * Java runs static initializers in textual order, so moving this line lower would pass null.
    */
   public static final AuthenticationExtensionsPRFValuesSerializer INSTANCE = new AuthenticationExtensionsPRFValuesSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor declares one element, at index 0, and marks it not optional.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.ClientExtensionResults.AuthenticationExtensionsPRFValues", INSTANCE, 1);
      pluginDescriptor.addElement("first", false);
      // This attaches a PrfValuesClassAnnotation to the descriptor, where formats that inspect
      // descriptor annotations can see it.
      pluginDescriptor.pushClassAnnotation(new PrfValuesClassAnnotation());
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Serializers are listed by element index, so slot 0 serializes "first" as a string.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AuthenticationExtensionsPRFValuesSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // In sequential mode the decoder supplies every element in declaration order, so element 0
      // is read directly and the mask keeps its preset 1.
      boolean sequential = composite.decodeSequentially();
      // bit mask of the elements that were read
      int seen = 1;
      String first;
      if (sequential) {
         first = composite.decodeStringElement(descriptor, 0);
      } else {
         // In the other mode, keys can arrive in any order or be missing. The mask restarts at 0,
         // so input without "first" reaches the constructor as mask 0 with a null string.
         int reading = 1;
         seen = 0;
         first = null;

         while (reading != 0) {
            // An index of -1 is the library's signal that the structure has no more elements, and
            // it ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  com.sun.jna.a_2.b(index);
                  return null;
               }

               // If the "first" key repeats, the later value overwrites the earlier one and the
               // mask stays 1.
               first = composite.decodeStringElement(descriptor, 0);
               seen = 1;
            } else {
               reading = 0;
            }
         }
      }

      // This closes the structure opened by beginStructure once every element has been consumed.
      composite.endStructure(descriptor);
      return new ClientExtensionResults.AuthenticationExtensionsPRFValues(seen, first, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ClientExtensionResults.AuthenticationExtensionsPRFValues values = (ClientExtensionResults.AuthenticationExtensionsPRFValues) value;
      SerialDescriptor descriptor = AuthenticationExtensionsPRFValuesSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      ClientExtensionResults.AuthenticationExtensionsPRFValues.write$Self$auth(values, composite, descriptor);
      composite.endStructure(descriptor);
   }
}
