/*
 * Converts a LicensePlateNetworkModel to and from a ten-element structure: camera id, plate,
 * appearance count, description, detected time, three nullable flags, plate state and thumbnail.
 * Camera id, plate and detected time go through the app's own serializers, the rest through
 * built-in ones, several wrapped as nullable. Decoding collects each value plus a bit mask of
 * which elements it met and feeds both to the model constructor; encoding hands the element writes
 * to the model's write$Self$camera. The static block sets INSTANCE first and then builds the
 * descriptor whose addElement order fixes the element indices 0 to 9.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.LicensePlateNetworkModel;
import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.LicensePlate;
import com.meltelin.android.library.common.models.TimeMilliseconds;

import app.serializers.CameraIdSerializer;
import app.serializers.LicensePlateSerializer;
import app.serializers.TimeMillisecondsSerializer;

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

public final class LicensePlateNetworkModelSerializer implements GeneratedSerializer {
    public static final LicensePlateNetworkModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: cameraId, licensePlate, appearanceCount, description,
        // detectedTime, fuzzyMatchingEnabled, isLpoi, isNCIC, licensePlateState, thumbnail. Only
        // cameraId, licensePlate, detectedTime and thumbnail lack the getNullable wrapper.
        return new KSerializer[]{
                (KSerializer) CameraIdSerializer.INSTANCE, (KSerializer) LicensePlateSerializer.INSTANCE,
                (KSerializer) BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) TimeMillisecondsSerializer.instance,
                (KSerializer) BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                (KSerializer) BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                (KSerializer) BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) StringSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {

        final SerialDescriptor descriptor = LicensePlateNetworkModelSerializer.descriptor;
        final CompositeDecoder decoderComposite = decoder.beginStructure(descriptor);

        // one bit per decoded element
        int _bitMask = 0;
        // Camera id and plate are kept as their unboxed String while decoding and boxed only when
        // passed back as a previous value.
        String loadedCameraId = null;
        String loadedLicensePlate = null;
        Integer loadedAppearanceCount = null;
        String loadedDescription = null;
        TimeMilliseconds loadedDetectedTime = null;
        Boolean loadedFuzzyMatchingEnabled = null;
        Boolean loadedIsLpoi = null;
        Boolean loadedIsNCIC = null;
        String loadedLicensePlateState = null;
        // Every local starts null; for an element the input lacks, it stays null and its mask bit
        // stays clear.
        String loadedThumbnail = null;

        // The sequential branch reads all ten elements by fixed index in descriptor order; the
        // previous values it passes are still the initial nulls.
        if (decoderComposite.decodeSequentially()) {

            final CameraIdSerializer cameraId = CameraIdSerializer.INSTANCE;
            // The non-null check keeps a null String from being boxed into a CameraId; in this
            // branch nothing has been read yet, so the previous value is null.
            final CameraId cameraId1 = (
                    CameraId) decoderComposite.decodeSerializableElement(
                            descriptor, 0, cameraId,
                    loadedCameraId != null ? CameraId.box_impl(loadedCameraId) : null
            );

            // The decoded CameraId is unboxed back to its String, or null if the decoder returned
            // null.
            loadedCameraId = (String) (cameraId1 == null ? null : cameraId1.unbox_impl());

            final LicensePlateSerializer licensePlate = LicensePlateSerializer.INSTANCE;
            final LicensePlate licensePlate1 = (
                    LicensePlate) decoderComposite.decodeSerializableElement(
                            descriptor, 1, licensePlate,
                    loadedLicensePlate != null ? LicensePlate.box_impl(loadedLicensePlate) : null
            );

            loadedLicensePlate = (String) (licensePlate1 == null ? null : licensePlate1.unbox_impl());

            // Appearance count is decoded as a nullable Integer, so an explicit null and an absent
            // element both leave it null.
            final IntSerializer intSerializer = IntSerializer.INSTANCE;

            loadedAppearanceCount = (
                    Integer) decoderComposite.decodeNullableSerializableElement(
                            descriptor, 2, intSerializer,
                    loadedAppearanceCount
            );

            final StringSerializer string = StringSerializer.INSTANCE;

            loadedDescription = (
                    String) decoderComposite.decodeNullableSerializableElement(
                            descriptor, 3, string,
                    loadedDescription
            );

            final TimeMillisecondsSerializer timeMillis = TimeMillisecondsSerializer.instance;
            // Detected time is kept as a TimeMilliseconds object, not unboxed, and read with a
            // plain, non-nullable element call.
            final TimeMilliseconds timeMillis1 = (TimeMilliseconds) decoderComposite.decodeSerializableElement(
                    descriptor, 4, timeMillis, null
            );

            loadedDetectedTime = timeMillis1;

            // One Boolean serializer instance serves all three flag elements, indices 5 to 7.
            final BooleanSerializer bool = BooleanSerializer.INSTANCE;

            loadedFuzzyMatchingEnabled = (
                    Boolean) decoderComposite.decodeNullableSerializableElement(
                            descriptor, 5, bool,
                    loadedFuzzyMatchingEnabled
            );
            loadedIsLpoi = (
                    Boolean) decoderComposite.decodeNullableSerializableElement(
                            descriptor, 6, bool,
                    loadedIsLpoi
            );
            loadedIsNCIC = (
                    Boolean) decoderComposite.decodeNullableSerializableElement(
                            descriptor, 7, bool,
                    loadedIsNCIC
            );

            final StringSerializer string2 = StringSerializer.INSTANCE;

            loadedLicensePlateState = (
                    String) decoderComposite.decodeNullableSerializableElement(
                            descriptor, 8, string2,
                    loadedLicensePlateState
            );
            // The thumbnail is read as a plain string, so unlike the plate state it has no
            // nullable wrapper.
            loadedThumbnail = decoderComposite.decodeStringElement(descriptor, 9);

            // 1023 is 2^10 - 1, ten set bits, one per element, because every element was read.
            _bitMask = 1023;
        } else {
            boolean cont = true;
            while (cont) {
                // Non-sequential formats name the next element; -1 ends the loop, and an element
                // seen again is decoded with the earlier value as previous while its bit is simply
                // set once more.
                final int index = decoderComposite.decodeElementIndex(descriptor);

                switch (index) {
                    case 0:
                        final KSerializer cameraId = CameraIdSerializer.INSTANCE;

                        final CameraId output = (
                                CameraId) decoderComposite.decodeSerializableElement(
                                        descriptor, 0, cameraId,
                                loadedCameraId != null ? CameraId.box_impl(loadedCameraId) : null
                        );
                        // Same unboxing as in the sequential branch: a null CameraId leaves
                        // loadedCameraId null.
                        loadedCameraId = (String) (
                                output == null ? null : output.unbox_impl()
                        );
                        // Bit i marks element i; input with only cameraId, licensePlate and
                        // thumbnail gives 1 + 2 + 512 = 515.
                        _bitMask |= 1;
                        break;
                    case 1:
                        final KSerializer licensePlate = LicensePlateSerializer.INSTANCE;

                        final LicensePlate output2 = (
                                LicensePlate) decoderComposite.decodeSerializableElement(
                                        descriptor, 1, licensePlate,
                                loadedLicensePlate != null ? LicensePlate.box_impl(loadedLicensePlate) : null
                        );
                        loadedLicensePlate = (String) (
                                output2 == null ? null : output2.unbox_impl()
                        );
                        _bitMask |= 2;
                        break;
                    case 2:
                        loadedAppearanceCount = (
                                Integer) decoderComposite.decodeNullableSerializableElement(
                                        descriptor, 2, IntSerializer.INSTANCE,
                                loadedAppearanceCount
                        );
                        _bitMask |= 4;
                        break;
                    case 3:
                        loadedDescription = (
                                String) decoderComposite.decodeNullableSerializableElement(
                                        descriptor, 3, StringSerializer.INSTANCE,
                                loadedDescription
                        );
                        _bitMask |= 8;
                        break;
                    case 4:
                        final TimeMillisecondsSerializer timeMills = TimeMillisecondsSerializer.instance;
                        // Unlike the sequential branch, the detected time read so far is passed as
                        // the previous value.
                        final TimeMilliseconds loadedDetectedTime1 = (TimeMilliseconds) decoderComposite.decodeSerializableElement(
                                descriptor, 4, timeMills, loadedDetectedTime
                        );

                        loadedDetectedTime = loadedDetectedTime1;

                        _bitMask |= 16;
                        break;
                    case 5:
                        loadedFuzzyMatchingEnabled = (
                                Boolean) decoderComposite.decodeNullableSerializableElement(
                                        descriptor, 5, BooleanSerializer.INSTANCE,
                                loadedFuzzyMatchingEnabled
                        );
                        _bitMask |= 32;
                        break;
                    case 6:
                        loadedIsLpoi = (
                                Boolean) decoderComposite.decodeNullableSerializableElement(
                                        descriptor, 6, BooleanSerializer.INSTANCE,
                                loadedIsLpoi
                        );
                        _bitMask |= 64;
                        break;
                    case 7:
                        loadedIsNCIC = (
                                Boolean) decoderComposite.decodeNullableSerializableElement(
                                        descriptor, 7, BooleanSerializer.INSTANCE,
                                loadedIsNCIC
                        );
                        _bitMask |= 128;
                        break;
                    case 8:
                        loadedLicensePlateState = (
                                String) decoderComposite.decodeNullableSerializableElement(
                                        descriptor, 8, StringSerializer.INSTANCE,
                                loadedLicensePlateState
                        );
                        _bitMask |= 256;
                        break;
                    case 9:
                        // Each thumbnail read replaces any earlier one; no previous value is used
                        // for plain string elements.
                        loadedThumbnail = decoderComposite.decodeStringElement(descriptor, 9);
                        _bitMask |= 512;
                        break;
                    case -1:
                        cont = false;
                        break;
                    // Any index outside 0 to 9 and other than -1, -2 included, is passed to a_2.b
                    // and deserialize returns null without calling endStructure.
                    case -2:
                    default:
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }

        // Reached only when all elements are read or the loop saw -1.
        decoderComposite.endStructure(descriptor);
        // Arguments follow the mask in descriptor order; the two trailing arguments are null.
        return new LicensePlateNetworkModel(
                _bitMask,
                loadedCameraId,
                loadedLicensePlate,
                loadedAppearanceCount,
                loadedDescription,
                loadedDetectedTime,
                loadedFuzzyMatchingEnabled,
                loadedIsLpoi,
                loadedIsNCIC,
                loadedLicensePlateState,
                loadedThumbnail,
                null,
                null
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoderOuter, final Object input) {

        // Input of another type fails this cast with ClassCastException before beginStructure is
        // called.
        final LicensePlateNetworkModel caughtHideValue = (LicensePlateNetworkModel) input;
        final SerialDescriptor descriptor = LicensePlateNetworkModelSerializer.descriptor;
        final CompositeEncoder encoderComposite = encoderOuter.beginStructure(descriptor);

        // The element writes happen inside the model's write$Self$camera, given this encoder and
        // descriptor; endStructure must follow on the same encoder.
        LicensePlateNetworkModel.write$Self$camera(
                (LicensePlateNetworkModel) caughtHideValue, encoderComposite, descriptor
        );
        encoderComposite.endStructure(descriptor);
    }

    static {
        // INSTANCE is set before the descriptor because the descriptor's constructor is given it.
        INSTANCE = new LicensePlateNetworkModelSerializer();
        // The element count 10 must equal the number of addElement calls below.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.camera.network.models.LicensePlateNetworkModel", (GeneratedSerializer) LicensePlateNetworkModelSerializer.INSTANCE, 10
        );
        // These calls fix indices 0 to 9 used in deserialize and childSerializers; false marks
        // each as not optional, and moving one would shift the index and mask bit of every later
        // element.
        generatedDescriptor.addElement("cameraId", false);
        generatedDescriptor.addElement("licensePlate", false);
        generatedDescriptor.addElement("appearanceCount", false);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("detectedTime", false);
        generatedDescriptor.addElement("fuzzyMatchingEnabled", false);
        generatedDescriptor.addElement("isLpoi", false);
        generatedDescriptor.addElement("isNCIC", false);
        generatedDescriptor.addElement("licensePlateState", false);
        generatedDescriptor.addElement("thumbnail", false);
        descriptor = (SerialDescriptor) generatedDescriptor;
    }

}
