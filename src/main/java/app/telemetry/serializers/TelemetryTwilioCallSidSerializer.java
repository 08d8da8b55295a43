/*
 * Converts objects of the imported telemetry type to and from kotlinx.serialization formats, using
 * a descriptor with one string element at index 0, built in the static block. deserialize reads
 * that string along with a bit mask recording whether it arrived, and hands both to the type's
 * constructor. serialize delegates field writing to the type's write$Self$intercom_api method,
 * wrapped in beginStructure and endStructure.
 */
package app.telemetry.serializers;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryTwilioCallSid;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TelemetryTwilioCallSidSerializer implements GeneratedSerializer {

  @Override
  public final KSerializer[] childSerializers() {
    // The single entry must match element 0 of the descriptor, and it is not wrapped as nullable.
    KSerializer[] kSerializerArr = {StringSerializer.INSTANCE};
    return kSerializerArr;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    String callSid;
    // Bit mask of the elements that were read
    int readMask;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
    // Sequential mode guarantees that element 0 is present, so it is read once and the mask is 1.
    if (beginStructure.decodeSequentially()) {
      callSid = beginStructure.decodeStringElement(serialDescriptor, 0);
      readMask = 1;
    } else {
      int decodedMask = 0;
      callSid = null;
      boolean reading = true;
      // Loops until the index is -1, and a string seen sets bit 1. Input with no elements
      // therefore leaves readMask at 0 and the string null.
      while (reading) {
        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
        if (decodeElementIndex == -1) {
          reading = false;
        } else if (decodeElementIndex == 0) {
          callSid = beginStructure.decodeStringElement(serialDescriptor, 0);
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
    // Passes the mask first, then the string, then null as the last argument.
    return new TelemetryTwilioCallSid(readMask, callSid, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    TelemetryTwilioCallSid telemetryTwilioCallSid = (TelemetryTwilioCallSid) obj;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
    TelemetryTwilioCallSid.write$Self$intercom_api(telemetryTwilioCallSid, beginStructure, serialDescriptor);
    beginStructure.endStructure(serialDescriptor);
  }

  public static final TelemetryTwilioCallSidSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    TelemetryTwilioCallSidSerializer telemetryTwilioCallSidSerializer = new TelemetryTwilioCallSidSerializer();
    INSTANCE = telemetryTwilioCallSidSerializer;
    // The element count of 1 must match the single addElement call below, which adds index 0 as
    // not optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryTwilioCallSid", telemetryTwilioCallSidSerializer, 1);
    pluginGeneratedSerialDescriptor.addElement("twilioCallSid", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
