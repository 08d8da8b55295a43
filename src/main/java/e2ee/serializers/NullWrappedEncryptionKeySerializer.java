/*
 * Turns NullWrappedEncryptionKey into a three-element structure of byte arrays and back again:
 * keyId, wrappingKeyId and keyBytes at indices 0 to 2, with DebugByteArraySerializer handling
 * every element. The static block creates the single INSTANCE and a descriptor that lists the
 * three elements as required, in the order deserialize matches against. Decoding collects the
 * arrays and a presence bit mask and passes them to the type's constructor. Serializing calls the
 * type's write$Self$e2ee inside a begin/end structure pair.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.NullWrappedEncryptionKey;

import app.json3.DebugByteArraySerializer;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NullWrappedEncryptionKeySerializer implements GeneratedSerializer {
  public static final NullWrappedEncryptionKeySerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer<?>[] childSerializers() {
    final DebugByteArraySerializer byteArraySerializer = DebugByteArraySerializer.INSTANCE;
    // The same DebugByteArraySerializer serves all three positions, with one array entry per
    // descriptor element.
    final KSerializer<?>[] serializers = (KSerializer<?>[])(new KSerializer[]{(KSerializer)byteArraySerializer, (KSerializer)byteArraySerializer, (KSerializer)byteArraySerializer});
    return serializers;
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    final SerialDescriptor serialDescriptor = descriptor;
    final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    byte[] keyId = null;
    byte[] wrappingKeyId = null;
    byte[] keyBytes = null;
    // bit mask of the elements that were read
    int seenElements;
    // In sequential mode the three arrays are read in descriptor order and the mask is 7, with
    // bits 0 to 2 all set.
    if (compositeDecoder.decodeSequentially()) {
      final DebugByteArraySerializer byteArraySerializer = DebugByteArraySerializer.INSTANCE;
      keyId = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)byteArraySerializer, null);
      wrappingKeyId = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)byteArraySerializer, null);
      keyBytes = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)byteArraySerializer, null);
      seenElements = 7;
    } else {
      boolean reading = true;

      // Keyed mode reads indices until -1 and ORs in 1, 2 or 4 for each element; input holding
      // only keyId and keyBytes leaves the mask at 5 and wrappingKeyId null.
      for(seenElements = 0; reading; ) {
        final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                // An index above 2 is passed to a_2.b and null is returned, so endStructure is not
                // reached.
                com.sun.jna.a_2.b(index);
                return null;
              }

              // The current array is handed over as the previous value; a repeated key replaces
              // it, and its mask bit is already set.
              keyBytes = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, keyBytes);
              seenElements |= 4;
            } else {
              wrappingKeyId = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, wrappingKeyId);
              seenElements |= 2;
            }
          } else {
            keyId = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, keyId);
            seenElements |= 1;
          }
        } else {
          reading = false;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new NullWrappedEncryptionKey(seenElements, keyId, wrappingKeyId, keyBytes, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(final Encoder encoder, final Object value) {
    final NullWrappedEncryptionKey key = (NullWrappedEncryptionKey)value;
    final SerialDescriptor serialDescriptor = descriptor;
    final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    NullWrappedEncryptionKey.write$Self$e2ee(key, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  static {
    final NullWrappedEncryptionKeySerializer serializer = new NullWrappedEncryptionKeySerializer();
    INSTANCE = serializer;
    // The element count 3 must match the addElement calls below, and all three elements are marked
    // non-optional.
    final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.NullWrappedEncryptionKey", (GeneratedSerializer)serializer, 3);
    serialDescriptor.addElement("keyId", false);
    serialDescriptor.addElement("wrappingKeyId", false);
    serialDescriptor.addElement("keyBytes", false);
    descriptor = (SerialDescriptor)serialDescriptor;
  }
}
