/*
 * Converts LookupEnvelopKeysResponse to and from a kotlinx.serialization structure with one
 * element, lookupKeysResult, a Map. Its serializer comes from slot 0 of
 * LookupEnvelopKeysResponse.$childSerializers. Decoding reads the element sequentially, or through
 * an index loop that stops at -1, and records presence in a one-bit mask passed to the
 * constructor. Encoding hands the work to write$Self$e2ee_api.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.LookupEnvelopKeysResponse;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LookupEnvelopKeysResponseSerializer implements GeneratedSerializer {
  public static final LookupEnvelopKeysResponseSerializer INSTANCE = new LookupEnvelopKeysResponseSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    // Each Lazy resolves its serializer on the first getValue. deserialize reads the same slot 0,
    // so both paths use the same map serializer.
    Lazy[] childSerializers = LookupEnvelopKeysResponse.$childSerializers;
    KSerializer[] serializers = new KSerializer[]{(KSerializer) childSerializers[0].getValue()};
    return serializers;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder composite = decoder.beginStructure(descriptor);
    Lazy[] childSerializers = LookupEnvelopKeysResponse.$childSerializers;
    // Starts at 1 because the sequential path always reads the single element. The loop path
    // resets it to 0 and sets it only when index 0 arrives.
    int mask = 1;
    Map lookupKeysResult;
    if (composite.decodeSequentially()) {
      lookupKeysResult = (Map) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
    } else {
      boolean reading = true;
      mask = 0;
      lookupKeysResult = null;
      while (reading) {
        int index = composite.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            // Any map already read is handed to the decoder as the previous value for a repeated
            // element.
            lookupKeysResult = (Map) composite.decodeSerializableElement(descriptor, 0,
                (DeserializationStrategy) childSerializers[0].getValue(), lookupKeysResult);
            mask |= 1;
            break;
          default:
            com.sun.jna.a_2.b(index);
            return null;
        }
      }
    }
    composite.endStructure(descriptor);
    // A mask of 0 means the element never appeared, and lookupKeysResult is passed as null.
    return new LookupEnvelopKeysResponse(mask, lookupKeysResult, null);
  }

  @Override
  public void serialize(Encoder encoder, Object object) {
    LookupEnvelopKeysResponse response = (LookupEnvelopKeysResponse) object;
    SerialDescriptor descriptor = this.getDescriptor();
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    LookupEnvelopKeysResponse.write$Self$e2ee_api(response, composite, descriptor);
    composite.endStructure(descriptor);
  }

  static {
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.LookupEnvelopKeysResponse", INSTANCE, 1);
    pluginDescriptor.addElement("lookupKeysResult", false);
    descriptor = pluginDescriptor;
  }
}
