/*
 * Serializes UnlockDoorResponse as a structure with one non-optional element, duration, a double
 * handled through the built-in DoubleSerializer. The static block creates the singleton and a
 * one-element descriptor. deserialize reads duration either directly or through an index loop and
 * records with a one-bit mask whether it appeared. serialize hands the field writing to the
 * response class.
 */
package serializers;

import com.meltelin.android.library.access.network.responses.UnlockDoorResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnlockDoorResponseSerializer implements GeneratedSerializer {

  public static final UnlockDoorResponseSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    UnlockDoorResponseSerializer unlockDoorResponseSerializer =
        new UnlockDoorResponseSerializer();
    INSTANCE = unlockDoorResponseSerializer;
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor(
            "com.meltelin.android.library.access.network.responses.UnlockDoorResponse",
            unlockDoorResponseSerializer,
            1);
    pluginGeneratedSerialDescriptor.addElement("duration", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // A single entry, because duration at index 0 is the only element in the descriptor.
    return new KSerializer[] {DoubleSerializer.INSTANCE};
  }

  @Override // kotlinx.serialization.KSerializer
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
    // 0.0 is only a starting value. The mask, not the value, records whether duration was actually
    // read.
    double duration = 0.0d;
    int readMask = 0;
    // Sequential mode always reads duration, so the mask stays 1 there. The loop path overwrites
    // it with readMask.
    int seenMask = 1;
    if (compositeDecoderBeginStructure.decodeSequentially()) {
        duration = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 0);
    } else {
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // An unknown index is handed to a_2.b, and no response is built.
                if (index != 0) {
                    com.sun.jna.a_2.b(index);
                    return null;
                }
                // A repeated duration key simply overwrites the earlier value, because
                // decodeDoubleElement takes no previous value.
                duration = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 0);
                readMask |= 1;
            } else {
                decoding = false;
            }
        }
        // Empty input leaves the mask at 0 and duration at 0.0.
        seenMask = readMask;
    }
    compositeDecoderBeginStructure.endStructure(serialDescriptor);
    return new UnlockDoorResponse(seenMask, duration, null);
  }

  @Override // kotlinx.serialization.SerializationStrategy
  public final void serialize(Encoder encoder, Object obj) {
    UnlockDoorResponse value = (UnlockDoorResponse) obj;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
    // Only the structure is bracketed here. write$Self$access on the response class writes
    // duration itself.
    UnlockDoorResponse.write$Self$access(value, compositeEncoderBeginStructure, serialDescriptor);
    compositeEncoderBeginStructure.endStructure(serialDescriptor);
  }
}
