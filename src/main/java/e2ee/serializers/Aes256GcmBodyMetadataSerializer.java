/*
 * Converts Aes256GcmBodyMetadata to and from kotlinx.serialization formats as a structure of an
 * int length at index 0 and a blockType at index 1. The static block creates the single INSTANCE
 * and the descriptor, and both directions rely on that descriptor's element order. Decoding
 * gathers the values plus a bit mask of the elements present and hands both to the type's
 * constructor. Encoding passes the field writing to the type's write$Self$e2ee.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmBodyMetadata;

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

public final class Aes256GcmBodyMetadataSerializer implements GeneratedSerializer {
  public static final Aes256GcmBodyMetadataSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer<?>[] childSerializers() {
    final Lazy<KSerializer<Object>>[] $childSerializers = Aes256GcmBodyMetadata.$childSerializers;
    // Only entry 1 of the type's lazy table is used, resolved here through getValue; length uses
    // the built-in IntSerializer.
    final KSerializer<?>[] serializers = new KSerializer[]{IntSerializer.INSTANCE, ((KSerializer)$childSerializers[1].getValue())};
    return serializers;
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    final SerialDescriptor serialDescriptor = descriptor;
    final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    final Lazy<KSerializer<Object>>[] $childSerializers = Aes256GcmBodyMetadata.$childSerializers;
    int length = 0;
    Object blockType = null;
    // bit mask of the elements that were read
    int seenElements;
    // Sequential formats supply every element in descriptor order, so both are read directly and
    // the mask is 3, with bits 0 and 1 set.
    if (compositeDecoder.decodeSequentially()) {
      length = compositeDecoder.decodeIntElement(serialDescriptor, 0);
      blockType = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)$childSerializers[1].getValue(), (Object)null);
      seenElements = 3;
    } else {
      boolean reading = true;

      // Otherwise keys arrive in any order until -1 is returned; with only length present the mask
      // ends as 1 and blockType stays null.
      for(seenElements = 0; reading; ) {
        final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        if (index == -1) {
          reading = false;
        } else if (index != 0) {
          if (index != 1) {
            // Any index beyond 1 goes to a_2.b and the method returns null without calling
            // endStructure.
            com.sun.jna.a_2.b(index);
            return null;
          }

          blockType = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)$childSerializers[1].getValue(), blockType);
          seenElements |= 2;
        } else {
          length = compositeDecoder.decodeIntElement(serialDescriptor, 0);
          seenElements |= 1;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new Aes256GcmBodyMetadata(seenElements, length, (E2EEBlockType)blockType, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(final Encoder encoder, final Object value) {
    final Aes256GcmBodyMetadata metadata = (Aes256GcmBodyMetadata)value;
    final SerialDescriptor serialDescriptor = descriptor;
    final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    Aes256GcmBodyMetadata.write$Self$e2ee(metadata, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  static {
    final Aes256GcmBodyMetadataSerializer serializer = new Aes256GcmBodyMetadataSerializer();
    INSTANCE = serializer;
    // INSTANCE is set first because the descriptor is given the serializer; length is required and
    // blockType optional, and swapping these calls would shift the indices that deserialize
    // matches.
    final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.Aes256GcmBodyMetadata", (GeneratedSerializer)serializer, 2);
    serialDescriptor.addElement("length", false);
    serialDescriptor.addElement("blockType", true);
    descriptor = (SerialDescriptor)serialDescriptor;
  }
}
