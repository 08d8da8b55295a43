/*
 * Converts one third-party camera entry of a camera-list response to and from
 * kotlinx.serialization formats. The entry is a flat structure of twenty elements. The static
 * initializer creates the shared instance and the descriptor, and the descriptor's element order
 * fixes every index used in childSerializers, in both decoding paths and in the read mask. Only
 * cameraId and deviceId use non-null wrapper serializers whose values are unboxed to strings. The
 * other eighteen are nullable strings, integers, one boolean and two nested config structures.
 * Decoding gathers each value into a local, marks read elements as bits of i, and passes
 * everything to the model's constructor; encoding delegates to the model's static write method.
 */
package com.meltelin.android.library.camera.network.requests;

import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.DeviceId;

import app.serializers.CameraIdSerializer;
import app.serializers.DeviceIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ThirdPartyCameraNetworkModelSerializer implements GeneratedSerializer {
    public static final ThirdPartyCameraNetworkModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set first because the descriptor below is constructed with this same
        // serializer object.
        final ThirdPartyCameraNetworkModelSerializer ins = new ThirdPartyCameraNetworkModelSerializer();
        INSTANCE = ins;
        // The serial name is the model's dotted nested class path. 20 is the element count and
        // must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel", ins, 20);
        // Every element is added as non-optional. Being optional (the key may be absent) and
        // nullable (the value may be null) are separate: eighteen of these accept null through
        // childSerializers, yet none is marked optional.
        serialDesc.addElement("cameraId", false);
        serialDesc.addElement("deviceId", false);
        serialDesc.addElement("manufacturer", false);
        serialDesc.addElement("model", false);
        serialDesc.addElement("ipAddress", false);
        serialDesc.addElement("port", false);
        serialDesc.addElement("macAddress", false);
        serialDesc.addElement("numSources", false);
        serialDesc.addElement("sourceId", false);
        serialDesc.addElement("requestedDiskSizeGB", false);
        serialDesc.addElement("numChannelsRequired", false);
        serialDesc.addElement("highEncoderToken", false);
        serialDesc.addElement("lowEncoderToken", false);
        serialDesc.addElement("enforceRetention", false);
        serialDesc.addElement("firmwareVersion3P", false);
        serialDesc.addElement("rtspLow", false);
        serialDesc.addElement("rtspHigh", false);
        serialDesc.addElement("hasPTZCapabilities", false);
        // The two config elements are nested structures, each with its own serializer in this
        // package.
        serialDesc.addElement("cameraConfigs", false);
        serialDesc.addElement("streamConfigs", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // serial (String) and serial2 (Int) serve as bases for the nullable wrappers, and each
        // getNullable result also accepts null.
        final KSerializer serial = StringSerializer.INSTANCE;
        final KSerializer nullable = BuiltinSerializersKt.getNullable(serial);
        final KSerializer nullable2 = BuiltinSerializersKt.getNullable(serial);
        final KSerializer nullable3 = BuiltinSerializersKt.getNullable(serial);
        final KSerializer nullable4 = BuiltinSerializersKt.getNullable(serial);
        final KSerializer nullable5 = BuiltinSerializersKt.getNullable(serial);
        final KSerializer serial2 = IntSerializer.INSTANCE;
        final KSerializer nullable6 = BuiltinSerializersKt.getNullable(serial2);
        final KSerializer nullable7 = BuiltinSerializersKt.getNullable(serial2);
        final KSerializer nullable8 = BuiltinSerializersKt.getNullable(serial2);
        final KSerializer nullable9 = BuiltinSerializersKt.getNullable(serial2);
        final KSerializer nullable10 = BuiltinSerializersKt.getNullable(serial);
        final KSerializer nullable11 = BuiltinSerializersKt.getNullable(serial);
        // enforceRetention is the only Boolean element, at index 13.
        final KSerializer nullable12 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer nullable13 = BuiltinSerializersKt.getNullable(serial);
        final KSerializer nullable14 = BuiltinSerializersKt.getNullable(serial);
        final KSerializer nullable15 = BuiltinSerializersKt.getNullable(serial);
        // hasPTZCapabilities, at index 17, uses the Int serializer, which is why its local below
        // is an Integer and not a Boolean.
        final KSerializer nullable16 = BuiltinSerializersKt.getNullable(serial2);
        final KSerializer nullable17 = BuiltinSerializersKt.getNullable(CameraConfigsSerializer.INSTANCE);
        final KSerializer nullable18 = BuiltinSerializersKt.getNullable(StreamConfigsSerializer.INSTANCE);
        // Each array position must equal its descriptor index. For example, position 13 holds the
        // nullable Boolean for enforceRetention and position 17 the nullable Int for
        // hasPTZCapabilities.
        final KSerializer[] array = new KSerializer[20];
        // cameraId and deviceId are the only entries without a nullable wrapper.
        array[0] = CameraIdSerializer.INSTANCE;
        array[1] = DeviceIdSerializer.INSTANCE;
        array[2] = nullable;
        array[3] = nullable2;
        array[4] = nullable3;
        array[5] = nullable4;
        array[6] = nullable5;
        array[7] = nullable6;
        array[8] = nullable7;
        array[9] = nullable8;
        array[10] = nullable9;
        array[11] = nullable10;
        array[12] = nullable11;
        array[13] = nullable12;
        array[14] = nullable13;
        array[15] = nullable14;
        array[16] = nullable15;
        array[17] = nullable16;
        array[18] = nullable17;
        array[19] = nullable18;
        return array;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() throws NullPointerException on a null decoder before any structure is opened.
        decoder.getClass();
        final SerialDescriptor serialDesc = ThirdPartyCameraNetworkModelSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Every local starts as null, so an element that never arrives reaches the constructor as
        // null. cameraId and deviceId are held as unboxed strings.
        String cameraId = null;
        String deviceId = null;
        String manufacturer = null;
        String model = null;
        String ipAddress = null;
        String port = null;
        String macAddress = null;
        Integer numSources = null;
        Integer sourceId = null;
        Integer requestedDiskSizeGB = null;
        Integer numChannelsRequired = null;
        String highEncoderToken = null;
        String lowEncoderToken = null;
        Boolean enforceRetention = null;
        String firmwareVersion3P = null;
        String rtspLow = null;
        String rtspHigh = null;
        Integer hasPTZCapabilities = null;
        GetThirdPartyCamerasListRequest$Response.ThirdPartyCameraNetworkModel.CameraConfigs cameraConfigs = null;
        GetThirdPartyCamerasListRequest$Response.ThirdPartyCameraNetworkModel.StreamConfigs streamConfigs = null;
        // bit set of the elements that were read
        int i = 0;
        // In sequential mode all twenty elements are read once in declared order. The mask 1048575
        // equals 2^20 - 1, which sets bits 0 through 19.
        if (input.decodeSequentially()) {
            final CameraId cameraIdValue = (CameraId) input.decodeSerializableElement(serialDesc, 0, CameraIdSerializer.INSTANCE, null);
            // A null wrapper leaves cameraId null instead of calling unbox_impl on it.
            cameraId = cameraIdValue != null ? cameraIdValue.unbox_impl() : null;
            final DeviceId deviceIdValue = (DeviceId) input.decodeSerializableElement(serialDesc, 1, DeviceIdSerializer.INSTANCE, null);
            deviceId = deviceIdValue != null ? deviceIdValue.unbox_impl() : null;
            // Elements 2 to 19 use the nullable decode call, matching the nullable wrappers in
            // childSerializers, so an explicit null in the input is stored as null.
            manufacturer = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
            model = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
            ipAddress = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
            port = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
            macAddress = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, null);
            numSources = input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, null);
            sourceId = input.decodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, null);
            requestedDiskSizeGB = input.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, null);
            numChannelsRequired = input.decodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, null);
            highEncoderToken = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, null);
            lowEncoderToken = input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, null);
            enforceRetention = input.decodeNullableSerializableElement(serialDesc, 13, BooleanSerializer.INSTANCE, null);
            firmwareVersion3P = input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, null);
            rtspLow = input.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, null);
            rtspHigh = input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, null);
            hasPTZCapabilities = input.decodeNullableSerializableElement(serialDesc, 17, IntSerializer.INSTANCE, null);
            cameraConfigs = (GetThirdPartyCamerasListRequest$Response.ThirdPartyCameraNetworkModel.CameraConfigs) input.decodeNullableSerializableElement(serialDesc, 18, CameraConfigsSerializer.INSTANCE, null);
            streamConfigs = (GetThirdPartyCamerasListRequest$Response.ThirdPartyCameraNetworkModel.StreamConfigs) input.decodeNullableSerializableElement(serialDesc, 19, StreamConfigsSerializer.INSTANCE, null);
            // all 20 elements present
            i = 1048575;
        }
        else {
            // The loop lets elements arrive in any order, and lets keys be missing or repeated.
            // Each case stores its value and sets bit 1 << index.
            boolean reading = true;
            while (reading) {
                final int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case 0: {
                        // The existing cameraId, re-wrapped as a CameraId, is the previous value.
                        // A repeated key is decoded against it, and the later value replaces it.
                        final CameraId cameraIdValue = (CameraId) input.decodeSerializableElement(serialDesc, 0, CameraIdSerializer.INSTANCE, (cameraId == null) ? null : CameraId.box_impl(cameraId));
                        cameraId = cameraIdValue != null ? cameraIdValue.unbox_impl() : null;
                        i |= 0x1;
                        break;
                    }
                    case 1: {
                        final DeviceId deviceIdValue = (DeviceId) input.decodeSerializableElement(serialDesc, 1, DeviceIdSerializer.INSTANCE, (deviceId == null) ? null : DeviceId.box_impl(deviceId));
                        // The null branch keeps deviceId null rather than unboxing a null
                        // DeviceId.
                        if (deviceIdValue == null) {
                            deviceId = null;
                        }
                        else {
                            deviceId = deviceIdValue.unbox_impl();
                        }
                        i |= 0x2;
                        break;
                    }
                    case 2: {
                        // Each nullable case passes its current local as the previous value and
                        // sets its bit even when the decoded value is null.
                        manufacturer = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, manufacturer);
                        i |= 0x4;
                        break;
                    }
                    case 3: {
                        model = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, model);
                        i |= 0x8;
                        break;
                    }
                    case 4: {
                        ipAddress = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, ipAddress);
                        i |= 0x10;
                        break;
                    }
                    case 5: {
                        port = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, port);
                        i |= 0x20;
                        break;
                    }
                    case 6: {
                        macAddress = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, macAddress);
                        i |= 0x40;
                        break;
                    }
                    case 7: {
                        numSources = input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, numSources);
                        i |= 0x80;
                        break;
                    }
                    case 8: {
                        sourceId = input.decodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, sourceId);
                        i |= 0x100;
                        break;
                    }
                    case 9: {
                        requestedDiskSizeGB = input.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, requestedDiskSizeGB);
                        i |= 0x200;
                        break;
                    }
                    case 10: {
                        numChannelsRequired = input.decodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, numChannelsRequired);
                        i |= 0x400;
                        break;
                    }
                    case 11: {
                        highEncoderToken = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, highEncoderToken);
                        i |= 0x800;
                        break;
                    }
                    case 12: {
                        lowEncoderToken = input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, lowEncoderToken);
                        i |= 0x1000;
                        break;
                    }
                    case 13: {
                        enforceRetention = input.decodeNullableSerializableElement(serialDesc, 13, BooleanSerializer.INSTANCE, enforceRetention);
                        i |= 0x2000;
                        break;
                    }
                    case 14: {
                        firmwareVersion3P = input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, firmwareVersion3P);
                        i |= 0x4000;
                        break;
                    }
                    case 15: {
                        rtspLow = input.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, rtspLow);
                        // From element 15 on the masks are written in decimal: 32768 = 0x8000 = 1
                        // << 15, up to 524288 = 1 << 19 for streamConfigs.
                        i |= 32768;
                        break;
                    }
                    case 16: {
                        rtspHigh = input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, rtspHigh);
                        i |= 65536;
                        break;
                    }
                    case 17: {
                        hasPTZCapabilities = input.decodeNullableSerializableElement(serialDesc, 17, IntSerializer.INSTANCE, hasPTZCapabilities);
                        i |= 131072;
                        break;
                    }
                    case 18: {
                        // The config structures are decoded by their own serializers, which
                        // receive any config already read as the previous value.
                        cameraConfigs = (GetThirdPartyCamerasListRequest$Response.ThirdPartyCameraNetworkModel.CameraConfigs) input.decodeNullableSerializableElement(serialDesc, 18, CameraConfigsSerializer.INSTANCE, cameraConfigs);
                        i |= 262144;
                        break;
                    }
                    case 19: {
                        streamConfigs = (GetThirdPartyCamerasListRequest$Response.ThirdPartyCameraNetworkModel.StreamConfigs) input.decodeNullableSerializableElement(serialDesc, 19, StreamConfigsSerializer.INSTANCE, streamConfigs);
                        i |= 524288;
                        break;
                    }
                    // -1 is the end marker. continue jumps back to the while test, which now sees
                    // reading as false and ends the loop.
                    case -1: {
                        reading = false;
                        continue;
                    }
                    default: {
                        // Any other index returns null at once, skipping endStructure and the
                        // constructor.
                        com.sun.jna.a_2.b(index);
                        return null;
                    }
                }
            }
        }
        input.endStructure(serialDesc);
        // For input with only cameraId, deviceId and rtspHigh, i = 0x1 | 0x2 | 65536 = 65539, and
        // every other field reaches the constructor as null.
        return new GetThirdPartyCamerasListRequest$Response.ThirdPartyCameraNetworkModel(i, cameraId, deviceId, manufacturer, model, ipAddress, port, macAddress, numSources, sourceId, requestedDiskSizeGB, numChannelsRequired, highEncoderToken, lowEncoderToken, enforceRetention, firmwareVersion3P, rtspLow, rtspHigh, hasPTZCapabilities, cameraConfigs, streamConfigs, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // This is the same descriptor that deserialize and serialize hand to beginStructure, so
        // formats see one element list everywhere.
        return ThirdPartyCameraNetworkModelSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type fails this cast with ClassCastException before anything is
        // written.
        final GetThirdPartyCamerasListRequest$Response.ThirdPartyCameraNetworkModel obj = (GetThirdPartyCamerasListRequest$Response.ThirdPartyCameraNetworkModel)value;
        encoder.getClass();
        obj.getClass();
        final SerialDescriptor desc = ThirdPartyCameraNetworkModelSerializer.descriptor;
        final CompositeEncoder struct = encoder.beginStructure(desc);
        // The model writes all twenty fields itself, so this call must stay between beginStructure
        // and endStructure.
        GetThirdPartyCamerasListRequest$Response.ThirdPartyCameraNetworkModel.write$Self$camera(obj, struct, desc);
        struct.endStructure(desc);
    }
}
