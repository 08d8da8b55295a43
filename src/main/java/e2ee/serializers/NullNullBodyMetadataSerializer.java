/*
 * Reads and writes NullNullBodyMetadata through kotlinx.serialization with the same two-element
 * layout as the AES-256-GCM body metadata: an int length at index 0 and a blockType at index 1. A
 * static block builds the single INSTANCE and a descriptor naming both elements, and deserialize
 * relies on that order for its index checks. Decoding records each element it sees in a bit mask
 * that goes to the type's constructor. Serialize wraps the type's write$Self$e2ee in
 * beginStructure and endStructure.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.NullNullBodyMetadata;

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

public final class NullNullBodyMetadataSerializer implements GeneratedSerializer {
  public static final NullNullBodyMetadataSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer<?>[] childSerializers() {
    final Lazy<KSerializer<Object>>[] $childSerializers = NullNullBodyMetadata.$childSerializers;
    // The blockType serializer comes from entry 1 of the type's lazy $childSerializers table,
    // while length is a plain int.
    final KSerializer<?>[] serializers = new KSerializer[]{IntSerializer.INSTANCE, ((KSerializer)$childSerializers[1].getValue())};
    return serializers;
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    final SerialDescriptor serialDescriptor = descriptor;
    final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    final Lazy<KSerializer<Object>>[] $childSerializers = NullNullBodyMetadata.$childSerializers;
    int length = 0;
    Object blockType = null;
    // bit mask of the elements that were read
    int seenElements;
    // When the decoder reads sequentially, no indices are requested: both elements are decoded in
    // order and the mask becomes 3.
    if (compositeDecoder.decodeSequentially()) {
      length = compositeDecoder.decodeIntElement(serialDescriptor, 0);
      blockType = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)$childSerializers[1].getValue(), (Object)null);
      seenElements = 3;
    } else {
      boolean reading = true;

      // In keyed mode each index read sets its bit: length gives 1, then blockType makes it 3, and
      // -1 ends the loop.
      for(seenElements = 0; reading; ) {
        final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        if (index == -1) {
          reading = false;
        } else if (index != 0) {
          if (index != 1) {
            com.sun.jna.a_2.b(index);
            return null;
          }

          // The prior blockType is passed back as the previous value, so a duplicated key
          // overwrites it and leaves the mask unchanged.
          blockType = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)$childSerializers[1].getValue(), blockType);
          seenElements |= 2;
        } else {
          length = compositeDecoder.decodeIntElement(serialDescriptor, 0);
          seenElements |= 1;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new NullNullBodyMetadata(seenElements, length, (E2EEBlockType)blockType, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(final Encoder encoder, final Object value) {
    final NullNullBodyMetadata metadata = (NullNullBodyMetadata)value;
    final SerialDescriptor serialDescriptor = descriptor;
    final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    NullNullBodyMetadata.write$Self$e2ee(metadata, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  static {
    final NullNullBodyMetadataSerializer serializer = new NullNullBodyMetadataSerializer();
    INSTANCE = serializer;
    // Two elements are declared, length as required and blockType as optional, and this order
    // fixes indices 0 and 1.
    final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.NullNullBodyMetadata", (GeneratedSerializer)serializer, 2);
    serialDescriptor.addElement("length", false);
    serialDescriptor.addElement("blockType", true);
    descriptor = (SerialDescriptor)serialDescriptor;
  }
}
