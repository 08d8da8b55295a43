/*
 * Converts LocationNetworkModel to and from the kotlinx.serialization element stream through a
 * four-element descriptor built once in the static initializer. Every element is a nullable double
 * or string, read either in fixed order or by index, with a bit mask recording which ones were
 * present. Decoding passes that mask and the four values to the model constructor; encoding passes
 * the model to its static write$Self$camera_common method between beginStructure and endStructure.
 */
package camera.network.serializers2;

import com.meltelin.android.library.camera.common.models.LocationNetworkModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LocationNetworkModelSerializer implements GeneratedSerializer {
    public static final LocationNetworkModelSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        LocationNetworkModelSerializer locationNetworkModelSerializer = new LocationNetworkModelSerializer();
        instance = locationNetworkModelSerializer;
        // The count of 4 must match the four addElement calls, whose order sets indices 0 angle, 1
        // label, 2 latitude and 3 longitude.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.common.models.LocationNetworkModel", locationNetworkModelSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("angle", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("latitude", false);
        pluginGeneratedSerialDescriptor.addElement("longitude", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // All four elements are nullable: angle, latitude and longitude share one
        // DoubleSerializer, and label uses StringSerializer, in that index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // angle is set to null at its declaration, while the other three get their null start
        // values only in the index-driven branch, because the sequential branch assigns all four.
        Double angle = null;
        String label;
        Double latitude;
        Double longitude;
        // one bit per element that was read
        int mask;
        // When the format promises elements in order, each one is read once by its fixed index
        // with no previous value.
        if (beginStructure.decodeSequentially()) {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            angle = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, doubleSerializer, null);
            label = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            latitude = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, doubleSerializer, null);
            longitude = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, doubleSerializer, null);
            // 15 is 2^4 − 1, four set bits, meaning every element was read.
            mask = 15;
        } else {
            // The mask starts at 0 and gains a bit for each element found, so an absent element
            // stays null and its bit stays clear.
            mask = 0;
            boolean reading = true;
            label = null;
            latitude = null;
            longitude = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 from decodeElementIndex means the input has no more elements, which ends the
                // loop.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The value read earlier is passed as previousValue for a repeated key. Mask
                    // example: input with only latitude and longitude gives 4 | 8 = 12.
                    angle = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, angle);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    label = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, label);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    latitude = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, latitude);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    longitude = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, longitude);
                    mask |= 8;
                } else {
                    // Any index outside 0 to 3 is passed to a_2.b, and the method returns null
                    // without calling endStructure.
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Reached by both paths after endStructure; the mask travels with the values so the model
        // receives which elements were read.
        return new LocationNetworkModel(mask, angle, label, latitude, longitude, null);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LocationNetworkModel locationNetworkModel = (LocationNetworkModel) obj;
        encoder.getClass();
        // getClass on a null model throws NullPointerException before any structure is opened for
        // writing.
        locationNetworkModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The model's static method gets the already open composite encoder, and endStructure runs
        // only after it returns.
        LocationNetworkModel.write$Self$camera_common(locationNetworkModel, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
