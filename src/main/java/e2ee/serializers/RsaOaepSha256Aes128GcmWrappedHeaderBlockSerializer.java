/*
 * Handles RsaOaepSha256Aes128GcmWrappedHeaderBlock as a two-element structure whose parts are
 * themselves structures. Metadata sits at index 0 and goes through
 * RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer; wrappedEncryptionKey sits at index 1 and
 * goes through RsaOaepSha256Aes128GcmWrappedEncryptionKeySerializer. Decoding a block therefore
 * runs the key serializer's deserialize for the nested key, and the outer presence mask covers
 * only the two parts. The static block creates the single INSTANCE and a descriptor marking both
 * parts required, and serialize wraps the type's write$Self$e2ee in beginStructure and
 * endStructure.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedEncryptionKey;
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderMetadata;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RsaOaepSha256Aes128GcmWrappedHeaderBlockSerializer implements GeneratedSerializer {
  public static final RsaOaepSha256Aes128GcmWrappedHeaderBlockSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer<?>[] childSerializers() {
    // Both child serializers are the shared INSTANCE fields, ordered to match descriptor indices 0
    // and 1.
    final KSerializer<?>[] serializers = (KSerializer<?>[])(new KSerializer[]{(KSerializer)RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer.INSTANCE, (KSerializer)RsaOaepSha256Aes128GcmWrappedEncryptionKeySerializer.INSTANCE});
    return serializers;
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    final SerialDescriptor serialDescriptor = descriptor;
    final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    Object metadata = null;
    Object wrappedEncryptionKey = null;
    // bit mask of the elements that were read
    int seenElements;
    // For sequential decoders, metadata and then the key are decoded directly and the mask is 3.
    if (compositeDecoder.decodeSequentially()) {
      metadata = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer.INSTANCE, null);
      wrappedEncryptionKey = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)RsaOaepSha256Aes128GcmWrappedEncryptionKeySerializer.INSTANCE, null);
      seenElements = 3;
    } else {
      boolean reading = true;

      // Keyed mode ORs in 1 for metadata and 2 for the key, so a block holding only the key yields
      // mask 2 and null metadata.
      for(seenElements = 0; reading; ) {
        final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            metadata = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer.INSTANCE, metadata);
            seenElements |= 1;
            break;
          case 1:
            // The nested key builds its own presence mask inside its serializer; a repeated key
            // element is decoded again with the earlier one as the previous value.
            wrappedEncryptionKey = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)RsaOaepSha256Aes128GcmWrappedEncryptionKeySerializer.INSTANCE, wrappedEncryptionKey);
            seenElements |= 2;
            break;
          default:
            // An index other than 0, 1 or -1 goes to a_2.b and null is returned before
            // endStructure.
            com.sun.jna.a_2.b(index);
            return null;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new RsaOaepSha256Aes128GcmWrappedHeaderBlock(seenElements, (RsaOaepSha256Aes128GcmWrappedHeaderMetadata)metadata, (RsaOaepSha256Aes128GcmWrappedEncryptionKey)wrappedEncryptionKey, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(final Encoder encoder, final Object value) {
    final RsaOaepSha256Aes128GcmWrappedHeaderBlock block = (RsaOaepSha256Aes128GcmWrappedHeaderBlock)value;
    final SerialDescriptor serialDescriptor = descriptor;
    final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    RsaOaepSha256Aes128GcmWrappedHeaderBlock.write$Self$e2ee(block, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  static {
    final RsaOaepSha256Aes128GcmWrappedHeaderBlockSerializer serializer = new RsaOaepSha256Aes128GcmWrappedHeaderBlockSerializer();
    INSTANCE = serializer;
    // The element count 2 and the order of the addElement calls fix the indices used in
    // deserialize.
    final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderBlock", (GeneratedSerializer)serializer, 2);
    serialDescriptor.addElement("metadata", false);
    serialDescriptor.addElement("wrappedEncryptionKey", false);
    descriptor = (SerialDescriptor)serialDescriptor;
  }
}
