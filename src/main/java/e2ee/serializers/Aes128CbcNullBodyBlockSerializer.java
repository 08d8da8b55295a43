/*
 * Converts Aes128CbcNullBodyBlock values to and from kotlinx.serialization formats as a
 * three-element structure: metadata, bodyEncryptionKey and data. Decoding reads each element with
 * its child serializer, tracks which elements arrived in a bit mask, and passes the mask and
 * values to the block's constructor. Encoding opens the structure and lets the block's own
 * write$Self$e2ee write the fields. One descriptor, built in the static block, serves both
 * directions.
 */
package e2ee.serializers;

import app.json3.DebugByteArraySerializer;
import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyBlock;
import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyEncryptionKey;
import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyMetadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Aes128CbcNullBodyBlockSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final Aes128CbcNullBodyBlockSerializer INSTANCE = new Aes128CbcNullBodyBlockSerializer();

   public Aes128CbcNullBodyBlockSerializer() {
   }

   static {
      // Static initializers run in source order, so INSTANCE is already set when it is handed to
      // the descriptor here. The count 3 must match the addElement calls below, whose order fixes
      // the indices 0 to 2.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyBlock", INSTANCE, 3
      );
      serialDescriptor.addElement("metadata", false);
      serialDescriptor.addElement("bodyEncryptionKey", false);
      serialDescriptor.addElement("data", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Array positions match the descriptor indices, and the byte array goes through
      // DebugByteArraySerializer.
      return new KSerializer[]{Aes128CbcNullBodyMetadataSerializer.INSTANCE, Aes128CbcNullBodyEncryptionKeySerializer.INSTANCE, DebugByteArraySerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Aes128CbcNullBodyMetadata metadata = null;
      int mask;
      Aes128CbcNullBodyEncryptionKey key;
      byte[] data;
      // A sequential decoder supplies every element in index order, so all three are read with no
      // previous value and mask becomes 7, one bit for each element.
      if (compositeDecoder.decodeSequentially()) {
         metadata = (Aes128CbcNullBodyMetadata)compositeDecoder.decodeSerializableElement(
            serialDescriptor, 0, Aes128CbcNullBodyMetadataSerializer.INSTANCE, null
         );
         key = (Aes128CbcNullBodyEncryptionKey)compositeDecoder.decodeSerializableElement(
            serialDescriptor, 1, Aes128CbcNullBodyEncryptionKeySerializer.INSTANCE, null
         );
         data = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 2, DebugByteArraySerializer.INSTANCE, null);
         mask = 7;
      } else {
         mask = 0;
         key = null;
         data = null;
         boolean decoding = true;

         // Otherwise indices come in any order until -1 is returned. The bits are metadata 1, key
         // 2 and data 4, so input holding only metadata and data yields mask 5.
         while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        data = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 2, DebugByteArraySerializer.INSTANCE, data);
                        mask |= 4;
                     } else {
                        // Any other index goes to a_2.b, and deserialize returns null before
                        // endStructure.
                        com.sun.jna.a_2.b(index);
                        return null;
                     }
                  } else {
                     key = (Aes128CbcNullBodyEncryptionKey)compositeDecoder.decodeSerializableElement(
                        serialDescriptor, 1, Aes128CbcNullBodyEncryptionKeySerializer.INSTANCE, key
                     );
                     mask |= 2;
                  }
               } else {
                  metadata = (Aes128CbcNullBodyMetadata)compositeDecoder.decodeSerializableElement(
                     serialDescriptor, 0, Aes128CbcNullBodyMetadataSerializer.INSTANCE, metadata
                  );
                  mask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Elements that were not read are still null here, and the mask travels with them as the
      // first constructor argument.
      return new Aes128CbcNullBodyBlock(mask, metadata, key, data, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Aes128CbcNullBodyBlock block = (Aes128CbcNullBodyBlock)value;
      SerialDescriptor serialDescriptor = descriptor;
      // Field writes happen inside this begin/end pair on the shared descriptor.
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Aes128CbcNullBodyBlock.write$Self$e2ee(block, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
