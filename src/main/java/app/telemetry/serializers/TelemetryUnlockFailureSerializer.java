/*
 * Converts TelemetryUnlockFailure objects to and from kotlinx.serialization formats through a
 * three-element descriptor built in the static block. Index 0 is an Instant handled by
 * InstantSerializer, index 1 is a nullable string and index 2 is a nullable Int. deserialize
 * gathers these values with a bit mask of the elements seen and passes them to the
 * TelemetryUnlockFailure constructor. serialize delegates field writing to
 * TelemetryUnlockFailure.write$Self$intercom_api between beginStructure and endStructure.
 */
package app.telemetry.serializers;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryUnlockFailure;

import datetime.InstantSerializer;
import kotlinx.datetime.Instant;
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

public final class TelemetryUnlockFailureSerializer implements GeneratedSerializer {

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    KSerializer nullable2 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
    // Entry i serves element i. Indexes 1 and 2 are wrapped with getNullable, while the Instant at
    // index 0 is not.
    KSerializer[] kSerializerArr = {InstantSerializer.INSTANCE, nullable, nullable2};
    return kSerializerArr;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    String errorMessage;
    Integer errorCode;
    // Bit mask of the elements that were read
    int readMask;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
    Instant instant = null;
    // Sequential mode reads all three elements in declaration order without an index loop, so the
    // mask is 7, which is 1|2|4.
    if (beginStructure.decodeSequentially()) {
      instant = beginStructure.decodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, null);
      errorMessage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
      errorCode = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
      readMask = 7;
    } else {
      // Until an element arrives, the Instant and both error fields stay null and readMask records
      // nothing.
      readMask = 0;
      errorMessage = null;
      errorCode = null;
      boolean reading = true;
      // Reads until decodeElementIndex returns -1. Index 0 sets bit 1, index 1 sets bit 2 and
      // index 2 sets bit 4. For example, input with only indexes 0 and 2 gives readMask 5 and a
      // null error message.
      while (reading) {
        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
        if (decodeElementIndex == -1) {
          reading = false;
        } else if (decodeElementIndex == 0) {
          // Each element passes its value so far as previousValue, so a repeated index hands the
          // earlier value to the serializer.
          instant = beginStructure.decodeSerializableElement(serialDescriptor, 0, InstantSerializer.INSTANCE, instant);
          readMask |= 1;
        } else if (decodeElementIndex == 1) {
          errorMessage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
          readMask |= 2;
        } else if (decodeElementIndex == 2) {
          errorCode = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, errorCode);
          readMask |= 4;
        } else {
          // Unknown element index
          com.sun.jna.a_2.b(decodeElementIndex);
          // Any other index ends decoding here with a null result, before endStructure is reached.
          return null;
        }
      }
    }
    beginStructure.endStructure(serialDescriptor);
    // The mask comes first, followed by the three values in index order and a final null.
    return new TelemetryUnlockFailure(readMask, instant, errorMessage, errorCode, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    TelemetryUnlockFailure telemetryUnlockFailure = (TelemetryUnlockFailure) obj;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
    TelemetryUnlockFailure.write$Self$intercom_api(telemetryUnlockFailure, beginStructure, serialDescriptor);
    beginStructure.endStructure(serialDescriptor);
  }

  public static final TelemetryUnlockFailureSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    TelemetryUnlockFailureSerializer telemetryUnlockFailureSerializer = new TelemetryUnlockFailureSerializer();
    INSTANCE = telemetryUnlockFailureSerializer;
    // The count of 3 must equal the number of addElement calls below, whose order sets indexes 0
    // to 2. Each element is added as not optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryUnlockFailure", telemetryUnlockFailureSerializer, 3);
    pluginGeneratedSerialDescriptor.addElement("request_timestamp", false);
    pluginGeneratedSerialDescriptor.addElement("error_message", false);
    pluginGeneratedSerialDescriptor.addElement("error_code", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
