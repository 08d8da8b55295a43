/*
 * Encodes and decodes the pass telemetry Body, which has nine elements, through
 * kotlinx.serialization. The static descriptor fixes each element's name, index and optional flag.
 * childSerializers returns one serializer per index in that same order. deserialize either reads
 * every element positionally or loops over the indexes the input reports, setting one mask bit per
 * element read, and hands the mask and values to the Body constructor. serialize opens a
 * structure, lets the Body write itself, and closes it. Changing one index requires matching
 * changes in the descriptor, childSerializers, both decode paths and the mask bit.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey;
import com.meltelin.android.library.intercom.api.network.model.TelemetryPlatformName;
import com.meltelin.android.library.intercom.api.network.model.TelemetrySenderType;
import com.meltelin.android.library.intercom.api.network.request.IntercomPassSingleTelemetry$Body;

import app.datetime.InstantSerializer;

import kotlin.Lazy;

import kotlinx.datetime.Instant;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IntercomPassSingleTelemetryBodySerializer implements GeneratedSerializer {

    /**
     * Assigned once in the static initializer and shared by the serialize and deserialize paths.
     */
    private static final SerialDescriptor descriptor;

    /**
     * The static initializer runs after this field is set, so passing INSTANCE into the descriptor
     * constructor does not pass null.
     */
    public static final IntercomPassSingleTelemetryBodySerializer INSTANCE = new IntercomPassSingleTelemetryBodySerializer();

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = IntercomPassSingleTelemetry$Body.$childSerializers;
        // Positions 0, 6 and 7 are resolved from the Body's lazy table on demand; positions 2, 4
        // and 8 are nullable wrappers, matching where deserialize uses nullable element decoding.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), InstantSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, (KSerializer) lazyArr[6].getValue(), (KSerializer) lazyArr[7].getValue(), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        // The same descriptor is used throughout, so the indexes it assigns match the switch cases
        // below.
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = IntercomPassSingleTelemetry$Body.$childSerializers;
        // one bit per element that has been read
        int mask;
        TelemetryKey key;
        int counter;
        String jsonValue;
        Instant senderTimestamp;
        String sessionId;
        String version;
        TelemetrySenderType senderType;
        TelemetryPlatformName platformName;
        Float floatValue;
        // Positional mode applies when the decoder promises all elements in declared order, so
        // each of the nine is decoded by its fixed index with no lookup.
        if (compositeDecoder.decodeSequentially()) {
            key = (TelemetryKey) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            counter = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            jsonValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            senderTimestamp = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, InstantSerializer.INSTANCE, null);
            sessionId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            version = compositeDecoder.decodeStringElement(serialDescriptor, 5);
            senderType = (TelemetrySenderType) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), null);
            platformName = (TelemetryPlatformName) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), null);
            floatValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.INSTANCE, null);
            // 511 is 2^9 - 1, with bits 0 through 8 set, which marks all nine elements as read.
            mask = 511;
        } else {
            // In indexed mode every field starts empty and the mask starts at 0; an element the
            // input omits keeps its bit clear when the mask reaches the Body constructor.
            boolean readingElements = true;
            mask = 0;
            key = null;
            counter = 0;
            jsonValue = null;
            senderTimestamp = null;
            sessionId = null;
            version = null;
            senderType = null;
            platformName = null;
            floatValue = null;
            while (readingElements) {
                // A return of -1 ends the loop; 0 to 8 name the next element, which may arrive in
                // any order.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        readingElements = false;
                        continue;
                    case 0:
                        // Passing the value read so far as the previous value lets a key that
                        // appears twice be decoded with the earlier result available to the child
                        // serializer.
                        key = (TelemetryKey) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), key);
                        // Element n sets bit 1 << n; for example, input with key, senderTimestamp
                        // and floatValue yields 1 | 8 | 256 = 265.
                        mask |= 1;
                        continue;
                    case 1:
                        counter = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        jsonValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, jsonValue);
                        mask |= 4;
                        continue;
                    case 3:
                        senderTimestamp = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, InstantSerializer.INSTANCE, senderTimestamp);
                        mask |= 8;
                        continue;
                    case 4:
                        sessionId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sessionId);
                        mask |= 16;
                        continue;
                    case 5:
                        version = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        senderType = (TelemetrySenderType) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), senderType);
                        mask |= 64;
                        continue;
                    case 7:
                        platformName = (TelemetryPlatformName) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), platformName);
                        mask |= 128;
                        continue;
                    case 8:
                        floatValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.INSTANCE, floatValue);
                        mask |= 256;
                        continue;
                    default:
                        // unexpected element index
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }
        // Closes the structure opened at the start, before the Body is constructed.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask leads the arguments so the constructor can tell a missing element from one read
        // as null or 0; the final null fills the last constructor parameter.
        return new IntercomPassSingleTelemetry$Body(mask, key, counter, jsonValue, senderTimestamp, sessionId, version, senderType, platformName, floatValue, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        IntercomPassSingleTelemetry$Body value = (IntercomPassSingleTelemetry$Body) o;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The Body's own write method emits its elements inside the open structure, indexed by
        // this descriptor.
        IntercomPassSingleTelemetry$Body.write$Self$intercom_api(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Records the serial name, the owning serializer and 9 elements; that count must match the
        // addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.IntercomPassSingleTelemetry.Body", INSTANCE, 9);
        // The boolean marks optional elements: indexes 0 to 5 are required and indexes 6 to 8 are
        // optional.
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("counter", false);
        pluginGeneratedSerialDescriptor.addElement("jsonValue", false);
        pluginGeneratedSerialDescriptor.addElement("senderTimestamp", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("senderType", true);
        pluginGeneratedSerialDescriptor.addElement("strValue", true);
        pluginGeneratedSerialDescriptor.addElement("floatValue", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
