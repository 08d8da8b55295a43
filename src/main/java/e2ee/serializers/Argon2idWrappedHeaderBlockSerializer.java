/*
 * Converts Argon2idWrappedHeaderBlock values to and from kotlinx.serialization formats as a
 * structure of two elements, metadata and wrappedEncryptionKey, each handled by its own child
 * serializer. Decoding collects the elements and a bit mask of those read, then builds the block
 * from both. Encoding wraps the block's write$Self$e2ee in one structure. The static descriptor is
 * built once and shared by decoding, encoding and getDescriptor.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Argon2idWrappedEncryptionKey;
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderMetadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Argon2idWrappedHeaderBlockSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final Argon2idWrappedHeaderBlockSerializer INSTANCE = new Argon2idWrappedHeaderBlockSerializer();

   public Argon2idWrappedHeaderBlockSerializer() {
   }

   static {
      // INSTANCE is initialized earlier in source order, so it is non-null when passed in. The
      // element count 2 matches the two addElement calls, which assign index 0 to metadata and
      // index 1 to the key.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderBlock", INSTANCE, 2
      );
      serialDescriptor.addElement("metadata", false);
      serialDescriptor.addElement("wrappedEncryptionKey", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order mirrors the descriptor indices 0 and 1.
      return new KSerializer[]{Argon2idWrappedHeaderMetadataSerializer.INSTANCE, Argon2idWrappedEncryptionKeySerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Argon2idWrappedHeaderMetadata metadata;
      Argon2idWrappedEncryptionKey key;
      int mask;
      // When the decoder reads sequentially, both elements come in order, so the mask is 3 with
      // bits 1 and 2 both set.
      if (compositeDecoder.decodeSequentially()) {
         metadata = (Argon2idWrappedHeaderMetadata)compositeDecoder.decodeSerializableElement(
            serialDescriptor, 0, Argon2idWrappedHeaderMetadataSerializer.INSTANCE, null
         );
         key = (Argon2idWrappedEncryptionKey)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, Argon2idWrappedEncryptionKeySerializer.INSTANCE, null);
         mask = 3;
      } else {
         mask = 0;
         metadata = null;
         key = null;
         boolean decoding = true;

         // On the out-of-order path, the loop runs until decodeElementIndex returns -1, setting
         // bit 1 for metadata and bit 2 for the key. Input with the key alone gives mask 2 and a
         // null metadata.
         while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // An index other than 0 or 1 is passed to a_2.b, and decoding stops with a
                     // null result.
                     com.sun.jna.a_2.b(index);
                     return null;
                  }

                  key = (Argon2idWrappedEncryptionKey)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, Argon2idWrappedEncryptionKeySerializer.INSTANCE, key);
                  mask |= 2;
               } else {
                  metadata = (Argon2idWrappedHeaderMetadata)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Argon2idWrappedHeaderMetadataSerializer.INSTANCE, metadata);
                  mask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The mask comes first, followed by the two values; any element that was not read is still
      // null.
      return new Argon2idWrappedHeaderBlock(mask, metadata, key, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Argon2idWrappedHeaderBlock block = (Argon2idWrappedHeaderBlock)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Argon2idWrappedHeaderBlock.write$Self$e2ee(block, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
