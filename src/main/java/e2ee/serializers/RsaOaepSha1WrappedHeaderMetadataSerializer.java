/*
 * Serializes RsaOaepSha1WrappedHeaderMetadata with kotlinx.serialization as a two-element
 * structure: the int length at index 0 and the blockType at index 1. The blockType serializer is
 * taken from the model class's $childSerializers array of Lazy values, both when listing child
 * serializers and when decoding. Decoded values and a mask of the elements seen go to the model's
 * constructor, while encoding calls write$Self$e2ee inside one structure.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderMetadata;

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

public final class RsaOaepSha1WrappedHeaderMetadataSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final RsaOaepSha1WrappedHeaderMetadataSerializer INSTANCE = new RsaOaepSha1WrappedHeaderMetadataSerializer();

   public RsaOaepSha1WrappedHeaderMetadataSerializer() {
   }

   static {
      // INSTANCE precedes this block in source order, so the descriptor gets a non-null
      // serializer, and the count 2 matches the number of elements added.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderMetadata", INSTANCE, 2
      );
      serialDescriptor.addElement("length", false);
      // The true flag marks blockType as optional in the descriptor; length is not optional.
      serialDescriptor.addElement("blockType", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer)RsaOaepSha1WrappedHeaderMetadata.$childSerializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = RsaOaepSha1WrappedHeaderMetadata.$childSerializers;
      int length;
      E2EEBlockType blockType;
      int mask;
      // In sequential mode both elements are read once, in order, and mask is 3.
      if (compositeDecoder.decodeSequentially()) {
         length = compositeDecoder.decodeIntElement(serialDescriptor, 0);
         blockType = (E2EEBlockType)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), null);
         mask = 3;
      } else {
         length = 0;
         mask = 0;
         blockType = null;
         boolean decoding = true;

         // In indexed mode the loop exits on -1. Reading length sets bit 1 and reading blockType
         // sets bit 2, so an input carrying only length ends with mask 1 and a null blockType.
         while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // Indices other than 0 and 1 are handed to a_2.b, and null is returned.
                     com.sun.jna.a_2.b(index);
                     return null;
                  }

                  // The blockType read so far is passed as the previous value, which matters only
                  // when index 1 appears twice.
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
      // The mask goes in first, ahead of length and blockType.
      return new RsaOaepSha1WrappedHeaderMetadata(mask, length, blockType, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RsaOaepSha1WrappedHeaderMetadata metadata = (RsaOaepSha1WrappedHeaderMetadata)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      RsaOaepSha1WrappedHeaderMetadata.write$Self$e2ee(metadata, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
