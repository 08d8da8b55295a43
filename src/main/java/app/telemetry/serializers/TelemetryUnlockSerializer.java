/*
 * Converts TelemetryUnlock objects to and from kotlinx.serialization formats, using a descriptor
 * with one Instant element at index 0, built in the static block and handled by InstantSerializer.
 * deserialize reads that Instant along with a bit mask recording whether it arrived, and passes
 * both to the TelemetryUnlock constructor. serialize delegates to
 * TelemetryUnlock.write$Self$intercom_api, wrapped in beginStructure and endStructure.
 */
package app.telemetry.serializers;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryUnlock;

import datetime.InstantSerializer;
import kotlinx.datetime.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TelemetryUnlockSerializer implements GeneratedSerializer {

  @Override
  public final KSerializer[] childSerializers() {
    // The single entry must match element 0, and the Instant is not wrapped as nullable.
    KSerializer[] kSerializerArr = {InstantSerializer.INSTANCE};
    return kSerializerArr;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Instant instant;
    // Bit mask of the elements that were read
    int readMask;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
    // Sequential mode guarantees that element 0 is present, so it is read once with no previous
    // value and the mask is 1.
    if (beginStructure.decodeSequentially()) {
      instant = beginStructure.decodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, null);
      readMask = 1;
    } else {
      int decodedMask = 0;
      instant = null;
      boolean reading = true;
      // Loops until the index is -1, and an Instant seen sets bit 1. Input with no elements leaves
      // readMask at 0 and instant null, while a repeated index passes the earlier Instant as
      // previousValue.
      while (reading) {
        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
        if (decodeElementIndex == -1) {
          reading = false;
        } else if (decodeElementIndex == 0) {
          instant = beginStructure.decodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, instant);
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
    // Passes the mask first, then the Instant, then null as the last argument.
    return new TelemetryUnlock(readMask, instant, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    TelemetryUnlock telemetryUnlock = (TelemetryUnlock) obj;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
    TelemetryUnlock.write$Self$intercom_api(telemetryUnlock, beginStructure, serialDescriptor);
    beginStructure.endStructure(serialDescriptor);
  }

  public static final TelemetryUnlockSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    TelemetryUnlockSerializer telemetryUnlockSerializer = new TelemetryUnlockSerializer();
    INSTANCE = telemetryUnlockSerializer;
    // The element count of 1 must match the single addElement call below, which adds index 0 as
    // not optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryUnlock", telemetryUnlockSerializer, 1);
    pluginGeneratedSerialDescriptor.addElement("request_timestamp", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
