/*
 * Converts a camera model with 34 elements to and from kotlinx.serialization's structured
 * encoding. The static block declares the elements by index, childSerializers supplies one
 * serializer per index in the same order, and deserialize gathers values into locals before
 * building the model in one constructor call. Which elements were read is tracked in two int
 * masks, because 34 presence bits do not fit in one int. Three identifier elements are decoded as
 * wrapper types but held as plain strings between reads. Encoding is handed to the model's own
 * write method.
 */
package camera.network.serializers2;

import com.meltelin.android.library.camera.common.models.AspectRatioNetworkModel;
import com.meltelin.android.library.camera.common.models.CameraNetworkModel;
import com.meltelin.android.library.camera.common.models.LocationNetworkModel;
import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.FloorId;
import com.meltelin.android.library.common.models.ModelId;
import com.meltelin.android.library.common.models.TimeSeconds;
import com.meltelin.android.library.common.models.UserId;

import app.serializers.ModelIdSerializer;
import app.serializers.TimeSecondsSerializer;
import app.serializers.CameraIdSerializer;
import app.serializers.UserIdSerializer;
import app.serializers.FloorIdSerializer;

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

public final class CameraNetworkModelSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, set before the descriptor is built because the descriptor is constructed
     * with it; childSerializers and the companion-style accessors rely on this one instance.
     */
    public static final CameraNetworkModelSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CameraNetworkModelSerializer cameraNetworkModelSerializer = new CameraNetworkModelSerializer();
        instance = cameraNetworkModelSerializer;
        // The element count 34 must equal the number of addElement calls below; each element's
        // index is its call position, from aspect at 0 to wifiSsid at 33, and every index used in
        // deserialize and childSerializers follows this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.common.models.CameraNetworkModel", cameraNetworkModelSerializer, 34);
        pluginGeneratedSerialDescriptor.addElement("aspect", false);
        pluginGeneratedSerialDescriptor.addElement("cameraId", false);
        pluginGeneratedSerialDescriptor.addElement("codec", false);
        pluginGeneratedSerialDescriptor.addElement("created", false);
        pluginGeneratedSerialDescriptor.addElement("firmwareVersion", false);
        pluginGeneratedSerialDescriptor.addElement("fisheyeMount", false);
        pluginGeneratedSerialDescriptor.addElement("floorId", false);
        pluginGeneratedSerialDescriptor.addElement("hasAudio", false);
        pluginGeneratedSerialDescriptor.addElement("liveAudioCapable", false);
        pluginGeneratedSerialDescriptor.addElement("hasTimelapse", false);
        pluginGeneratedSerialDescriptor.addElement("hasVHistory", false);
        pluginGeneratedSerialDescriptor.addElement("hasVStreamSD", false);
        pluginGeneratedSerialDescriptor.addElement("hasVStreamHD", false);
        pluginGeneratedSerialDescriptor.addElement("ipv4Address", false);
        pluginGeneratedSerialDescriptor.addElement("ipv4Public", false);
        pluginGeneratedSerialDescriptor.addElement("isLocal", false);
        pluginGeneratedSerialDescriptor.addElement("lanServerEnabled", false);
        pluginGeneratedSerialDescriptor.addElement("localHDCapable", false);
        pluginGeneratedSerialDescriptor.addElement("location", false);
        pluginGeneratedSerialDescriptor.addElement("lowLatency", false);
        pluginGeneratedSerialDescriptor.addElement("modelNum", false);
        pluginGeneratedSerialDescriptor.addElement("mp4sockVersion", false);
        // This is the only element flagged optional (true); the other 33 are declared required
        // even though most of their serializers accept an explicit null value.
        pluginGeneratedSerialDescriptor.addElement("multiObjectTrackingEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("owner", false);
        pluginGeneratedSerialDescriptor.addElement("recentHistoryCapable", false);
        pluginGeneratedSerialDescriptor.addElement("releaseChannel", false);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        pluginGeneratedSerialDescriptor.addElement("timezone", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("videoFramerate", false);
        pluginGeneratedSerialDescriptor.addElement("webrtcVersion", false);
        pluginGeneratedSerialDescriptor.addElement("vhsVersion", false);
        pluginGeneratedSerialDescriptor.addElement("wifiSsid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Position i serves element i. Three entries are not wrapped as nullable: index 1 camera
        // id, index 16 lanServerEnabled and index 20 model number, so these cannot be decoded from
        // an explicit null; every other element accepts null. Adding or reordering an element
        // means changing this array, the descriptor and both decode paths together.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AspectRatioNetworkModelSerializer.instance), CameraIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TimeSecondsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloorIdSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LocationNetworkModelSerializer.instance), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), ModelIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserIdSerializer.instance), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each nullable element starts as null and lanServerEnabled as false; these are the values
        // handed to the model for any element the input never reports, whose mask bit then stays
        // clear.
        AspectRatioNetworkModel aspect = null;
        String cameraId = null;
        Integer codec = null;
        TimeSeconds created = null;
        String firmwareVersion = null;
        String fisheyeMount = null;
        String floorId = null;
        Boolean hasAudio = null;
        Boolean liveAudioCapable = null;
        Boolean hasTimelapse = null;
        Boolean hasVHistory = null;
        Boolean hasVStreamSD = null;
        Boolean hasVStreamHD = null;
        String ipv4Address = null;
        String ipv4Public = null;
        Boolean isLocal = null;
        // A primitive boolean because index 16 uses the non-nullable boolean serializer and is
        // read with decodeBooleanElement, so it cannot hold null.
        boolean lanServerEnabled = false;
        Boolean localHDCapable = null;
        LocationNetworkModel location = null;
        Boolean lowLatency = null;
        ModelId modelNum = null;
        Integer mp4sockVersion = null;
        Boolean multiObjectTrackingEnabled = null;
        String name = null;
        String owner = null;
        Boolean recentHistoryCapable = null;
        String releaseChannel = null;
        String serialNumber = null;
        String timezone = null;
        String version = null;
        Integer videoFramerate = null;
        Integer webrtcVersion = null;
        Integer vhsVersion = null;
        String wifiSsid = null;
        // bits of the elements that were read: elements 0..31 and elements 32..33
        int seenFields;
        int seenFieldsHigh;

        // In sequential mode the decoder supplies every element in index order, so each is read in
        // turn with no previous value and no loop.
        if (beginStructure.decodeSequentially()) {
            aspect = (AspectRatioNetworkModel) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, AspectRatioNetworkModelSerializer.instance, null);
            // The camera id is decoded as its wrapper type and then unwrapped to the string it
            // holds; the null check keeps a null result as null rather than calling unbox on it.
            CameraId decodedCameraId = (CameraId) beginStructure.decodeSerializableElement(serialDescriptor, 1, CameraIdSerializer.INSTANCE, null);
            cameraId = decodedCameraId != null ? decodedCameraId.unbox_impl() : null;
            codec = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            created = (TimeSeconds) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, TimeSecondsSerializer.INSTANCE, null);
            firmwareVersion = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            fisheyeMount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            FloorId decodedFloorId = (FloorId) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, FloorIdSerializer.INSTANCE, null);
            floorId = decodedFloorId != null ? decodedFloorId.unbox_impl() : null;
            hasAudio = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, null);
            liveAudioCapable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, null);
            hasTimelapse = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, null);
            hasVHistory = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, null);
            hasVStreamSD = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, null);
            hasVStreamHD = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, null);
            ipv4Address = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, null);
            ipv4Public = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, null);
            isLocal = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, null);
            // Read straight as a primitive with decodeBooleanElement, with no serializer and no
            // previous value.
            lanServerEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 16);
            localHDCapable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, null);
            location = (LocationNetworkModel) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, LocationNetworkModelSerializer.instance, null);
            lowLatency = beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, BooleanSerializer.INSTANCE, null);
            // Unlike the three id elements, the model number is kept as its wrapper type rather
            // than unwrapped.
            modelNum = (ModelId) beginStructure.decodeSerializableElement(serialDescriptor, 20, ModelIdSerializer.INSTANCE, null);
            mp4sockVersion = beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, IntSerializer.INSTANCE, null);
            multiObjectTrackingEnabled = beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, BooleanSerializer.INSTANCE, null);
            name = beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, null);
            UserId decodedOwner = (UserId) beginStructure.decodeNullableSerializableElement(serialDescriptor, 24, UserIdSerializer.instance, null);
            owner = decodedOwner != null ? decodedOwner.unbox_impl() : null;
            recentHistoryCapable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 25, BooleanSerializer.INSTANCE, null);
            releaseChannel = beginStructure.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, null);
            serialNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, null);
            timezone = beginStructure.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, null);
            version = beginStructure.decodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, null);
            videoFramerate = beginStructure.decodeNullableSerializableElement(serialDescriptor, 30, IntSerializer.INSTANCE, null);
            webrtcVersion = beginStructure.decodeNullableSerializableElement(serialDescriptor, 31, IntSerializer.INSTANCE, null);
            // Elements 32 and 33 fall beyond the 32 bits of the low mask, which is why their
            // presence is tracked separately.
            vhsVersion = beginStructure.decodeNullableSerializableElement(serialDescriptor, 32, IntSerializer.INSTANCE, null);
            wifiSsid = beginStructure.decodeNullableSerializableElement(serialDescriptor, 33, StringSerializer.INSTANCE, null);
            // -1 has all 32 bits set, marking elements 0 to 31 as read, and 3 sets bits 0 and 1 of
            // the high mask for elements 32 and 33.
            seenFields = -1;
            seenFieldsHigh = 3;
        } else {
            // In indexed mode the loop runs until the decoder returns -1; elements can come in any
            // order and any subset, and each read sets that element's bit.
            boolean decoding = true;
            seenFields = 0;
            seenFieldsHigh = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, so if the same
                        // element appears twice the second read is decoded with what the first
                        // produced instead of starting from null.
                        aspect = (AspectRatioNetworkModel) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, AspectRatioNetworkModelSerializer.instance, aspect);
                        seenFields |= 1;
                        break;
                    case 1: {
                        // For a wrapped id the held string is boxed again to serve as the previous
                        // value, and the decoded wrapper is unboxed back to a string; null stays
                        // null in both directions.
                        CameraId decodedCameraId = (CameraId) beginStructure.decodeSerializableElement(serialDescriptor, 1, CameraIdSerializer.INSTANCE, cameraId != null ? CameraId.box_impl(cameraId) : null);
                        cameraId = decodedCameraId != null ? decodedCameraId.unbox_impl() : null;
                        seenFields |= 2;
                        break;
                    }
                    case 2:
                        codec = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, codec);
                        // Each bit is 1 shifted left by the element index: index 2 gives 4, index
                        // 4 gives 0x10, index 16 gives 0x10000.
                        seenFields |= 4;
                        break;
                    case 3:
                        created = (TimeSeconds) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, TimeSecondsSerializer.INSTANCE, created);
                        seenFields |= 8;
                        break;
                    case 4:
                        firmwareVersion = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, firmwareVersion);
                        seenFields |= 0x10;
                        break;
                    case 5:
                        fisheyeMount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, fisheyeMount);
                        seenFields |= 0x20;
                        break;
                    case 6: {
                        FloorId decodedFloorId = (FloorId) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, FloorIdSerializer.INSTANCE, floorId != null ? FloorId.box_impl(floorId) : null);
                        // Same box, decode, unbox round trip as the camera id, here through the
                        // floor id serializer, which accepts null.
                        floorId = decodedFloorId != null ? decodedFloorId.unbox_impl() : null;
                        seenFields |= 0x40;
                        break;
                    }
                    case 7:
                        hasAudio = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, hasAudio);
                        seenFields |= 0x80;
                        break;
                    case 8:
                        liveAudioCapable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, liveAudioCapable);
                        seenFields |= 0x100;
                        break;
                    case 9:
                        hasTimelapse = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, hasTimelapse);
                        seenFields |= 0x200;
                        break;
                    case 10:
                        hasVHistory = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, hasVHistory);
                        seenFields |= 0x400;
                        break;
                    case 11:
                        hasVStreamSD = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, hasVStreamSD);
                        seenFields |= 0x800;
                        break;
                    case 12:
                        hasVStreamHD = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, hasVStreamHD);
                        seenFields |= 0x1000;
                        break;
                    case 13:
                        ipv4Address = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, ipv4Address);
                        seenFields |= 0x2000;
                        break;
                    case 14:
                        ipv4Public = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, ipv4Public);
                        seenFields |= 0x4000;
                        break;
                    case 15:
                        isLocal = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, isLocal);
                        seenFields |= 0x8000;
                        break;
                    case 16:
                        // The primitive read takes no previous value, so a repeated element simply
                        // overwrites the earlier boolean.
                        lanServerEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 16);
                        seenFields |= 0x10000;
                        break;
                    case 17:
                        localHDCapable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, localHDCapable);
                        seenFields |= 0x20000;
                        break;
                    case 18:
                        location = (LocationNetworkModel) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, LocationNetworkModelSerializer.instance, location);
                        seenFields |= 0x40000;
                        break;
                    case 19:
                        lowLatency = beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, BooleanSerializer.INSTANCE, lowLatency);
                        seenFields |= 0x80000;
                        break;
                    case 20:
                        // Uses the non-nullable decode call with the current model number as
                        // previous value, matching the non-nullable serializer in
                        // childSerializers.
                        modelNum = (ModelId) beginStructure.decodeSerializableElement(serialDescriptor, 20, ModelIdSerializer.INSTANCE, modelNum);
                        seenFields |= 0x100000;
                        break;
                    case 21:
                        mp4sockVersion = beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, IntSerializer.INSTANCE, mp4sockVersion);
                        seenFields |= 0x200000;
                        break;
                    case 22:
                        multiObjectTrackingEnabled = beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, BooleanSerializer.INSTANCE, multiObjectTrackingEnabled);
                        seenFields |= 0x400000;
                        break;
                    case 23:
                        name = beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, name);
                        seenFields |= 0x800000;
                        break;
                    case 24: {
                        UserId decodedOwner = (UserId) beginStructure.decodeNullableSerializableElement(serialDescriptor, 24, UserIdSerializer.instance, owner != null ? UserId.box_impl(owner) : null);
                        // Owner id goes through the same wrapper round trip; the model receives
                        // the unwrapped string.
                        owner = decodedOwner != null ? decodedOwner.unbox_impl() : null;
                        seenFields |= 0x1000000;
                        break;
                    }
                    case 25:
                        recentHistoryCapable = beginStructure.decodeNullableSerializableElement(serialDescriptor, 25, BooleanSerializer.INSTANCE, recentHistoryCapable);
                        seenFields |= 0x2000000;
                        break;
                    case 26:
                        releaseChannel = beginStructure.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, releaseChannel);
                        seenFields |= 0x4000000;
                        break;
                    case 27:
                        serialNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, serialNumber);
                        seenFields |= 0x8000000;
                        break;
                    case 28:
                        timezone = beginStructure.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, timezone);
                        seenFields |= 0x10000000;
                        break;
                    case 29:
                        version = beginStructure.decodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, version);
                        seenFields |= 0x20000000;
                        break;
                    case 30:
                        videoFramerate = beginStructure.decodeNullableSerializableElement(serialDescriptor, 30, IntSerializer.INSTANCE, videoFramerate);
                        seenFields |= 0x40000000;
                        break;
                    case 31:
                        webrtcVersion = beginStructure.decodeNullableSerializableElement(serialDescriptor, 31, IntSerializer.INSTANCE, webrtcVersion);
                        // Index 31 is the sign bit: 1 shifted left 31 places is 0x80000000, which
                        // is Integer.MIN_VALUE, so a full low mask reads as -1.
                        seenFields |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        vhsVersion = beginStructure.decodeNullableSerializableElement(serialDescriptor, 32, IntSerializer.INSTANCE, vhsVersion);
                        // Indices 32 and 33 continue in the high mask at bit position index minus
                        // 32: element 32 sets 1 and element 33 sets 2.
                        seenFieldsHigh |= 1;
                        break;
                    case 33:
                        wifiSsid = beginStructure.decodeNullableSerializableElement(serialDescriptor, 33, StringSerializer.INSTANCE, wifiSsid);
                        seenFieldsHigh |= 2;
                        break;
                    default:
                        // Any index outside 0 to 33 goes to this call and the method returns null
                        // without calling endStructure.
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                }
            }
        }
        // Reached only after all elements have been consumed in either mode, closing the structure
        // opened above.
        beginStructure.endStructure(serialDescriptor);
        // Arguments are the two masks, then the 34 values in descriptor order, then two trailing
        // nulls; any change to the element list must keep this argument order in step with the
        // indices.
        return new CameraNetworkModel(seenFields, seenFieldsHigh, aspect, cameraId, codec, created, firmwareVersion, fisheyeMount, floorId, hasAudio, liveAudioCapable, hasTimelapse, hasVHistory, hasVStreamSD, hasVStreamHD, ipv4Address,
                ipv4Public, isLocal, lanServerEnabled, localHDCapable, location, lowLatency, modelNum, mp4sockVersion, multiObjectTrackingEnabled, name, owner, recentHistoryCapable, releaseChannel, serialNumber, timezone, version, videoFramerate,
                webrtcVersion, vhsVersion, wifiSsid, null, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        // Returns the one static descriptor, so every beginStructure, element read and
        // endStructure call in this class refers to the same object.
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        CameraNetworkModel value = (CameraNetworkModel) o;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The model writes all its elements itself between beginStructure and endStructure; this
        // method only casts the value and opens and closes the structure.
        CameraNetworkModel.write$Self$camera_common(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
