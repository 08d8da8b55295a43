/*
 * Converts GetLockdownResponse to and from kotlinx.serialization formats as a structure with one
 * element, lockdowns, decoded as a List. Its serializer comes from the lazy
 * GetLockdownResponse.$childSerializers array, which childSerializers and deserialize both read.
 * Decoding either reads the element directly in sequential mode or loops over the reported
 * indices, and then passes a presence mask and the list to the constructor. Encoding is delegated
 * to the response class.
 */
package serializers;

import com.meltelin.android.library.access.network.responses.GetLockdownResponse;

import java.util.List;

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

public final class GetLockdownResponseSerializer implements GeneratedSerializer {

  public static final GetLockdownResponseSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    GetLockdownResponseSerializer getLockdownResponseSerializer =
        new GetLockdownResponseSerializer();
    INSTANCE = getLockdownResponseSerializer;
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor(
            "com.meltelin.android.library.access.network.responses.GetLockdownResponse",
            getLockdownResponseSerializer,
            1);
    pluginGeneratedSerialDescriptor.addElement("lockdowns", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Forces the Lazy at slot 0. Both this method and deserialize read the same slot.
    return new KSerializer[] {
      (KSerializer) GetLockdownResponse.$childSerializers[0].getValue()
    };
  }

  @Override // kotlinx.serialization.KSerializer
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
    Lazy[] lazyArr =
        GetLockdownResponse.$childSerializers;
    // Correct as-is for the sequential path, where lockdowns is always read. The loop path
    // replaces it with readMask.
    int seenMask = 1;
    boolean zDecodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
    // The list starts as null, so a structure without a lockdowns element produces a response
    // whose list is null.
    List list = null;
    if (zDecodeSequentially) {
      list =
          (List)
              compositeDecoderBeginStructure.decodeSerializableElement(
                  serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
    } else {
      boolean decoding = true;
      // Set to 1 only when lockdowns is actually decoded, and copied into seenMask after the loop.
      int readMask = 0;
      while (decoding) {
        int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
        if (index != -1) {
          // Any index other than 0 goes to a_2.b, and the method returns null.
          if (index != 0) {
            com.sun.jna.a_2.b(index);
            return null;
          }
          // The list read earlier is passed back as the previous value when lockdowns appears more
          // than once.
          list =
              (List)
                  compositeDecoderBeginStructure.decodeSerializableElement(
                      serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
          readMask = 1;
        } else {
          decoding = false;
        }
      }
      // A structure that ends with no elements leaves seenMask at 0.
      seenMask = readMask;
    }
    compositeDecoderBeginStructure.endStructure(serialDescriptor);
    return new GetLockdownResponse(seenMask, list, null);
  }

  @Override // kotlinx.serialization.SerializationStrategy
  public final void serialize(Encoder encoder, Object obj) {
    GetLockdownResponse value = (GetLockdownResponse) obj;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
    // Writing the lockdowns element is left to write$Self$access on the response class.
    GetLockdownResponse.write$Self$access(value, compositeEncoderBeginStructure, serialDescriptor);
    compositeEncoderBeginStructure.endStructure(serialDescriptor);
  }
}
