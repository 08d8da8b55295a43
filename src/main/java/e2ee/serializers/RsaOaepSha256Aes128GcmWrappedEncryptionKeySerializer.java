/*
 * Encodes and decodes RsaOaepSha256Aes128GcmWrappedEncryptionKey as a structure of five byte
 * arrays at indices 0 through 4: keyId, wrappingKeyId, rsaWrappedBytes, aesGcmNonce and keyBytes.
 * DebugByteArraySerializer handles each of them. The static block creates the one INSTANCE and a
 * descriptor that declares all five as required, and the header-block serializer reuses this
 * INSTANCE for its nested key. Decoding fills untyped locals plus a presence mask and casts them
 * to byte[] only when calling the constructor. Encoding hands the value to the type's
 * write$Self$e2ee between beginStructure and endStructure.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedEncryptionKey;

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

public final class RsaOaepSha256Aes128GcmWrappedEncryptionKeySerializer implements GeneratedSerializer {
  public static final RsaOaepSha256Aes128GcmWrappedEncryptionKeySerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer<?>[] childSerializers() {
    final DebugByteArraySerializer byteArraySerializer = DebugByteArraySerializer.INSTANCE;
    // There are five entries, one per descriptor element, all the same byte-array serializer;
    // their order must match the addElement calls.
    final KSerializer<?>[] serializers = (KSerializer<?>[])(new KSerializer[]{(KSerializer)byteArraySerializer, (KSerializer)byteArraySerializer, (KSerializer)byteArraySerializer, (KSerializer)byteArraySerializer, (KSerializer)byteArraySerializer});
    return serializers;
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    final SerialDescriptor serialDescriptor = descriptor;
    final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // The locals are typed Object because decodeSerializableElement returns Object, and the casts
    // to byte[] happen once, at construction.
    Object keyId = null;
    Object wrappingKeyId = null;
    Object rsaWrappedBytes = null;
    Object aesGcmNonce = null;
    Object keyBytes = null;
    // bit mask of the elements that were read
    int seenElements;
    // Sequential formats deliver all five elements in order, so each is decoded directly and the
    // mask is 31, with bits 0 to 4 set.
    if (compositeDecoder.decodeSequentially()) {
      final DebugByteArraySerializer byteArraySerializer = DebugByteArraySerializer.INSTANCE;
      keyId = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)byteArraySerializer, null);
      wrappingKeyId = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)byteArraySerializer, null);
      rsaWrappedBytes = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)byteArraySerializer, null);
      aesGcmNonce = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy)byteArraySerializer, null);
      keyBytes = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)byteArraySerializer, null);
      seenElements = 31;
    } else {
      boolean reading = true;

      // In keyed mode element i sets bit 1<<i, so indices 0, 2 and 4 alone give 1+4+16 = 21 and
      // leave wrappingKeyId and aesGcmNonce null.
      for(seenElements = 0; reading; ) {
        final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            // Each case passes the value decoded so far as the previous value; a duplicated key
            // overwrites it without changing the mask.
            keyId = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, keyId);
            seenElements |= 1;
            break;
          case 1:
            wrappingKeyId = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, wrappingKeyId);
            seenElements |= 2;
            break;
          case 2:
            rsaWrappedBytes = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, rsaWrappedBytes);
            seenElements |= 4;
            break;
          case 3:
            aesGcmNonce = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, aesGcmNonce);
            seenElements |= 8;
            break;
          case 4:
            keyBytes = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, keyBytes);
            seenElements |= 16;
            break;
          default:
            // Indices above 4 are given to a_2.b and the method returns null, so endStructure is
            // never called.
            com.sun.jna.a_2.b(index);
            return null;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new RsaOaepSha256Aes128GcmWrappedEncryptionKey(seenElements, (byte[])keyId, (byte[])wrappingKeyId, (byte[])rsaWrappedBytes, (byte[])aesGcmNonce, (byte[])keyBytes, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(final Encoder encoder, final Object value) {
    final RsaOaepSha256Aes128GcmWrappedEncryptionKey key = (RsaOaepSha256Aes128GcmWrappedEncryptionKey)value;
    final SerialDescriptor serialDescriptor = descriptor;
    // beginStructure and endStructure must bracket the write so that the format opens and closes
    // the object around the five elements.
    final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    RsaOaepSha256Aes128GcmWrappedEncryptionKey.write$Self$e2ee(key, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  static {
    final RsaOaepSha256Aes128GcmWrappedEncryptionKeySerializer serializer = new RsaOaepSha256Aes128GcmWrappedEncryptionKeySerializer();
    INSTANCE = serializer;
    // These five elements, in this order, define indices 0 to 4, and none is registered as
    // optional.
    final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedEncryptionKey", (GeneratedSerializer)serializer, 5);
    serialDescriptor.addElement("keyId", false);
    serialDescriptor.addElement("wrappingKeyId", false);
    serialDescriptor.addElement("rsaWrappedBytes", false);
    serialDescriptor.addElement("aesGcmNonce", false);
    serialDescriptor.addElement("keyBytes", false);
    descriptor = (SerialDescriptor)serialDescriptor;
  }
}
