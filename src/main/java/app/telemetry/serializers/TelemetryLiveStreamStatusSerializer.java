/*
 * Converts TelemetryLiveStreamStatus objects to and from kotlinx.serialization formats, using a
 * descriptor with one element, a string at index 0, built in the static block. deserialize reads
 * that string along with a bit mask recording whether it arrived, and passes both to the
 * TelemetryLiveStreamStatus constructor. serialize delegates to
 * TelemetryLiveStreamStatus.write$Self$intercom_api, wrapped in beginStructure and endStructure on
 * the same descriptor.
 */
package app.telemetry.serializers;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryLiveStreamStatus;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TelemetryLiveStreamStatusSerializer implements GeneratedSerializer {

  @Override
  public final KSerializer[] childSerializers() {
    // The single entry must match element 0 of the descriptor, and it is not wrapped as nullable.
    KSerializer[] kSerializerArr = {StringSerializer.INSTANCE};
    return kSerializerArr;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    String status;
    // Bit mask of the elements that were read
    int readMask;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
    // Sequential mode guarantees that element 0 is present, so it is read once and the mask is 1.
    if (beginStructure.decodeSequentially()) {
      status = beginStructure.decodeStringElement(serialDescriptor, 0);
      readMask = 1;
    } else {
      int decodedMask = 0;
      status = null;
      boolean reading = true;
      // Loops until the index is -1, and a status seen sets bit 1. Input with no elements
      // therefore leaves readMask at 0 and status null.
      while (reading) {
        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
        if (decodeElementIndex == -1) {
          reading = false;
        } else if (decodeElementIndex == 0) {
          status = beginStructure.decodeStringElement(serialDescriptor, 0);
          decodedMask |= 1;
        } else {
          // Unknown element index
          com.sun.jna.a_2.b(decodeElementIndex);
          // An index other than -1 or 0 ends decoding here with a null result, before endStructure
          // is reached.
          return null;
        }
      }
      readMask = decodedMask;
    }
    beginStructure.endStructure(serialDescriptor);
    // Passes the mask first, then the status, then null as the last argument.
    return new TelemetryLiveStreamStatus(readMask, status, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    TelemetryLiveStreamStatus telemetryLiveStreamStatus = (TelemetryLiveStreamStatus) obj;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
    TelemetryLiveStreamStatus.write$Self$intercom_api(telemetryLiveStreamStatus, beginStructure, serialDescriptor);
    beginStructure.endStructure(serialDescriptor);
  }

  public static final TelemetryLiveStreamStatusSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    TelemetryLiveStreamStatusSerializer telemetryLiveStreamStatusSerializer = new TelemetryLiveStreamStatusSerializer();
    INSTANCE = telemetryLiveStreamStatusSerializer;
    // The element count of 1 must match the single addElement call below, which adds index 0 as
    // not optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryLiveStreamStatus", telemetryLiveStreamStatusSerializer, 1);
    pluginGeneratedSerialDescriptor.addElement("status", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
