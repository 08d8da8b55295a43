/*
 * Converts CameraStatusNetworkModel to and from the kotlinx.serialization element stream, using
 * one descriptor of nine named elements built once in the static initializer. Decoding reads the
 * elements either in fixed order or by index, records each present element as a bit in a mask, and
 * passes that mask with the values to the model's constructor. Encoding opens a structure, passes
 * the model and the open encoder to the model's static write$Self$camera_common method, then
 * closes the structure. The descriptor, the child serializer array and the decode indices all
 * share one element order, 0 cameraId through 8 mp4sockVersion.
 */
package camera.network.serializers2;

import com.meltelin.android.library.camera.common.models.CameraStatusNetworkModel;
import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.CameraState;
import com.meltelin.android.library.common.models.FisheyeMode;
import com.meltelin.android.library.common.models.TimeSeconds;

import app.serializers.CameraIdSerializer;
import app.serializers.CameraStateSerializer;
import app.serializers.FisheyeModeSerializer;
import app.serializers.TimeSecondsSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CameraStatusNetworkModelSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, because the descriptor constructor takes
     * this serializer as an argument.
     */
    public static final CameraStatusNetworkModelSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CameraStatusNetworkModelSerializer cameraStatusNetworkModelSerializer = new CameraStatusNetworkModelSerializer();
        instance = cameraStatusNetworkModelSerializer;
        // The element count of 9 must equal the number of addElement calls below, since decode
        // indices 0 to 8 and the mask bits follow this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.common.models.CameraStatusNetworkModel", cameraStatusNetworkModelSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("cameraId", false);
        pluginGeneratedSerialDescriptor.addElement("fisheyeMode", false);
        pluginGeneratedSerialDescriptor.addElement("isOnline", false);
        pluginGeneratedSerialDescriptor.addElement("isConnected", false);
        pluginGeneratedSerialDescriptor.addElement("lastOnline", false);
        pluginGeneratedSerialDescriptor.addElement("rotation", false);
        pluginGeneratedSerialDescriptor.addElement("state", false);
        pluginGeneratedSerialDescriptor.addElement("storageDays", false);
        // The second argument is isOptional, so mp4sockVersion is the only element the format may
        // leave out; the other eight are required.
        pluginGeneratedSerialDescriptor.addElement("mp4sockVersion", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element index. Only fisheyeMode, state, storageDays and
        // mp4sockVersion are wrapped with getNullable and so accept a null value; cameraId, both
        // booleans, lastOnline and rotation are not.
        return new KSerializer[]{CameraIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FisheyeModeSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, TimeSecondsSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CameraStateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
        String cameraId;
        String fisheyeMode;
        boolean isOnline;
        boolean isConnected;
        TimeSeconds lastOnline;
        double rotation;
        String state;
        Integer storageDays;
        Integer mp4sockVersion;
        // one bit per element that was read
        int mask;
        // Calling getClass on a null decoder throws NullPointerException, so null input fails
        // before any structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format supplies every element in index order, so each one is read
        // exactly once by its fixed index with no previous value.
        if (beginStructure.decodeSequentially()) {
            CameraId decodedId = (CameraId) beginStructure.decodeSerializableElement(serialDescriptor, 0, CameraIdSerializer.INSTANCE, null);
            // The CameraId wrapper is unboxed to its String; a null result leaves cameraId null.
            cameraId = decodedId != null ? decodedId.unbox_impl() : null;
            FisheyeMode decodedMode = (FisheyeMode) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, FisheyeModeSerializer.INSTANCE, null);
            fisheyeMode = decodedMode != null ? decodedMode.unbox_impl() : null;
            isOnline = beginStructure.decodeBooleanElement(serialDescriptor, 2);
            isConnected = beginStructure.decodeBooleanElement(serialDescriptor, 3);
            lastOnline = (TimeSeconds) beginStructure.decodeSerializableElement(serialDescriptor, 4, TimeSecondsSerializer.INSTANCE, null);
            rotation = beginStructure.decodeDoubleElement(serialDescriptor, 5);
            CameraState decodedState = (CameraState) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, CameraStateSerializer.INSTANCE, null);
            state = decodedState != null ? decodedState.unbox_impl() : null;
            storageDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, null);
            mp4sockVersion = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, null);
            // 511 is 2^9 − 1, nine set bits, marking all nine elements as read.
            mask = 511;
        } else {
            // Start values for elements that may never appear: both booleans false, rotation 0.0,
            // all reference fields null and mask 0, so a missing element keeps its default and
            // leaves its bit clear.
            boolean reading = true;
            isConnected = false;
            isOnline = false;
            cameraId = null;
            mp4sockVersion = null;
            fisheyeMode = null;
            rotation = 0.0d;
            mask = 0;
            lastOnline = null;
            storageDays = null;
            state = null;
            while (reading) {
                // Yields the index of the next element present in the input, or -1 once the
                // structure has no more elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0: {
                        // The current value is boxed back into a CameraId and passed as
                        // previousValue, so a key that appears twice is decoded against what was
                        // read first. Mask example: input holding only cameraId, isOnline and
                        // rotation gives 1 | 4 | 32 = 37.
                        CameraId decodedId = (CameraId) beginStructure.decodeSerializableElement(serialDescriptor, 0, CameraIdSerializer.INSTANCE, cameraId != null ? CameraId.box_impl(cameraId) : null);
                        cameraId = decodedId != null ? decodedId.unbox_impl() : null;
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        FisheyeMode decodedMode = (FisheyeMode) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, FisheyeModeSerializer.INSTANCE, fisheyeMode != null ? FisheyeMode.box_impl(fisheyeMode) : null);
                        fisheyeMode = decodedMode != null ? decodedMode.unbox_impl() : null;
                        mask |= 2;
                        break;
                    }
                    case 2:
                        isOnline = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        isConnected = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        lastOnline = (TimeSeconds) beginStructure.decodeSerializableElement(serialDescriptor, 4, TimeSecondsSerializer.INSTANCE, lastOnline);
                        mask |= 16;
                        break;
                    case 5:
                        rotation = beginStructure.decodeDoubleElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6: {
                        CameraState decodedState = (CameraState) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, CameraStateSerializer.INSTANCE, state != null ? CameraState.box_impl(state) : null);
                        state = decodedState != null ? decodedState.unbox_impl() : null;
                        mask |= 64;
                        break;
                    }
                    case 7:
                        storageDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, storageDays);
                        mask |= 128;
                        break;
                    case 8:
                        mp4sockVersion = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, mp4sockVersion);
                        mask |= 256;
                        break;
                    default:
                        // An index outside 0 to 8 is passed to a_2.b, after which deserialize
                        // returns null without reaching endStructure.
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                }
            }
        }
        // Both decoding paths end here; endStructure has to come after the last element read so
        // the decoder can close the structure.
        beginStructure.endStructure(serialDescriptor);
        // The mask goes first so the constructor receives the bits together with the values, which
        // are passed in descriptor order.
        return new CameraStatusNetworkModel(mask, cameraId, fisheyeMode, isOnline, isConnected, lastOnline, rotation, state, storageDays, mp4sockVersion, null, null);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor drives both serialize and deserialize.
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CameraStatusNetworkModel cameraStatusNetworkModel = (CameraStatusNetworkModel) obj;
        encoder.getClass();
        // Same null check for the model, made before any output is started.
        cameraStatusNetworkModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element writing happens between beginStructure and endStructure; swapping that order
        // would write outside an open structure.
        CameraStatusNetworkModel.write$Self$camera_common(cameraStatusNetworkModel, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
