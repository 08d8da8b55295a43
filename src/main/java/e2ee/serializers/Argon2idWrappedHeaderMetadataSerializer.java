/*
 * Converts Argon2idWrappedHeaderMetadata to and from kotlinx.serialization formats as two
 * elements: an int length and a blockType whose serializer comes from the model's lazily held
 * $childSerializers. Decoding reads the length with decodeIntElement and the blockType through
 * that resolved serializer, records which elements were read in a bit mask, and builds the
 * metadata. Encoding defers field writing to write$Self$e2ee.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderMetadata;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Argon2idWrappedHeaderMetadataSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final Argon2idWrappedHeaderMetadataSerializer INSTANCE = new Argon2idWrappedHeaderMetadataSerializer();

   public Argon2idWrappedHeaderMetadataSerializer() {
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderMetadata", INSTANCE, 2
      );
      serialDescriptor.addElement("length", false);
      // Only blockType is flagged optional, while length is added as required.
      serialDescriptor.addElement("blockType", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 1 is resolved from the Lazy on each call, and slot 0 is the built-in int serializer.
      return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer)Argon2idWrappedHeaderMetadata.$childSerializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Only slot 1 of the model's lazy array is used below, and getValue resolves the blockType
      // serializer at each point of use.
      Lazy[] childSerializers = Argon2idWrappedHeaderMetadata.$childSerializers;
      int length;
      E2EEBlockType blockType;
      int mask;
      // Sequential decoding reads length and then blockType in index order, and sets mask to 3.
      if (compositeDecoder.decodeSequentially()) {
         length = compositeDecoder.decodeIntElement(serialDescriptor, 0);
         blockType = (E2EEBlockType)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), null);
         mask = 3;
      } else {
         length = 0;
         mask = 0;
         blockType = null;
         boolean decoding = true;

         // Each element read sets its bit: length 1, blockType 2. If only blockType appears, mask
         // is 2 and length keeps its placeholder 0, so the mask, not the value, tells whether
         // length was read.
         while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // Indices beyond 1 go to a_2.b, and deserialize returns null.
                     com.sun.jna.a_2.b(index);
                     return null;
                  }

                  blockType = (E2EEBlockType)compositeDecoder.decodeSerializableElement(
                     serialDescriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), blockType
                  );
                  mask |= 2;
               } else {
                  length = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                  mask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The mask leads the constructor arguments, followed by length and blockType.
      return new Argon2idWrappedHeaderMetadata(mask, length, blockType, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Argon2idWrappedHeaderMetadata metadata = (Argon2idWrappedHeaderMetadata)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Argon2idWrappedHeaderMetadata.write$Self$e2ee(metadata, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
