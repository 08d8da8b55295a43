/*
 * Converts TelemetryConnectFailure objects to and from kotlinx.serialization formats through one
 * descriptor built in the static block. That descriptor lists three elements: a string at index 0,
 * a nullable string at index 1 and an int at index 2. childSerializers, deserialize and the
 * descriptor must all keep that same order. deserialize collects the values and a bit mask of the
 * elements seen, then passes both to the TelemetryConnectFailure constructor, while serialize
 * leaves field writing to TelemetryConnectFailure.write$Self$intercom_api between beginStructure
 * and endStructure.
 */
package app.telemetry.serializers;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryConnectFailure;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TelemetryConnectFailureSerializer implements GeneratedSerializer {

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer serializer = StringSerializer.INSTANCE;
    // Entry i serves element i, and only index 1 is wrapped in getNullable, so only that element
    // may hold null.
    KSerializer[] kSerializerArr = {serializer, BuiltinSerializersKt.getNullable(serializer), IntSerializer.INSTANCE};
    return kSerializerArr;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    String failureReason;
    String callSid;
    int errorCode;
    // Bit mask of the elements that were read
    int readMask;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
    String decodedCallSid = null;
    String decodedReason = null;
    // In sequential mode the format supplies every element in declaration order, so all three are
    // read directly and the mask becomes 7, which is 1|2|4.
    if (beginStructure.decodeSequentially()) {
      String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
      failureReason = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
      errorCode = beginStructure.decodeIntElement(serialDescriptor, 2);
      callSid = decodeStringElement;
      readMask = 7;
    } else {
      // These are the fallbacks if an element never arrives: 0 for the int, and null for both
      // strings from their declarations above.
      int decodedErrorCode = 0;
      readMask = 0;
      boolean reading = true;
      // Reads until decodeElementIndex returns -1, in whatever order the input gives. Index 0 sets
      // bit 1, index 1 sets bit 2 and index 2 sets bit 4. For example, input holding only indexes
      // 2 and 0 ends with readMask 5 and a null reason.
      while (reading) {
        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
        if (decodeElementIndex == -1) {
          reading = false;
        } else if (decodeElementIndex == 0) {
          decodedCallSid = beginStructure.decodeStringElement(serialDescriptor, 0);
          readMask |= 1;
        } else if (decodeElementIndex == 1) {
          decodedReason = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedReason);
          readMask |= 2;
        } else if (decodeElementIndex == 2) {
          decodedErrorCode = beginStructure.decodeIntElement(serialDescriptor, 2);
          readMask |= 4;
        } else {
          // Unknown element index
          com.sun.jna.a_2.b(decodeElementIndex);
          // Any index other than -1 or 0 to 2 ends decoding here with a null result, before
          // endStructure is reached.
          return null;
        }
      }
      callSid = decodedCallSid;
      failureReason = decodedReason;
      errorCode = decodedErrorCode;
    }
    beginStructure.endStructure(serialDescriptor);
    // The arguments are the mask, then the values for indexes 0, 1 and 2, then a final null.
    return new TelemetryConnectFailure(readMask, callSid, failureReason, errorCode, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    TelemetryConnectFailure telemetryConnectFailure = (TelemetryConnectFailure) obj;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
    TelemetryConnectFailure.write$Self$intercom_api(telemetryConnectFailure, beginStructure, serialDescriptor);
    beginStructure.endStructure(serialDescriptor);
  }

  public static final TelemetryConnectFailureSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    TelemetryConnectFailureSerializer telemetryConnectFailureSerializer = new TelemetryConnectFailureSerializer();
    INSTANCE = telemetryConnectFailureSerializer;
    // The element count of 3 must equal the number of addElement calls below, whose order fixes
    // indexes 0 to 2. Each element is added as not optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryConnectFailure", telemetryConnectFailureSerializer, 3);
    pluginGeneratedSerialDescriptor.addElement("twilioCallSid", false);
    pluginGeneratedSerialDescriptor.addElement("failureReason", false);
    pluginGeneratedSerialDescriptor.addElement("errorCode", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
