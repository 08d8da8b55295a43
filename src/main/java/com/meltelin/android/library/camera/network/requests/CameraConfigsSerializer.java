/*
 * Converts the CameraConfigs model to and from any kotlinx.serialization format as a structure of
 * two required booleans: isFisheye at index 0 and isPTZCamera at index 1. The static block builds
 * one instance and one descriptor, and every call shares them. childSerializers, the decode switch
 * and the descriptor all rely on the same index order. Decoding records which elements arrived in
 * a bit mask and passes it to the model's constructor. Encoding hands the field writes to the
 * model itself.
 */
package com.meltelin.android.library.camera.network.requests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CameraConfigsSerializer implements GeneratedSerializer {
    public static final CameraConfigsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public CameraConfigsSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position order must match the descriptor: index 0 serves isFisheye and index 1 serves
        // isPTZCamera.
        KSerializer[] serializers = new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean isFisheye;
        boolean isPTZCamera;
        int bitMask;
        // In sequential mode the format supplies every element in declared order, so both are read
        // directly and the mask is 3, with bits 0 and 1 both set.
        if (compositeDecoder.decodeSequentially()) {
            isFisheye = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            isPTZCamera = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            bitMask = 3;
        } else {
            boolean continuous = true;
            isFisheye = false;
            isPTZCamera = false;
            bitMask = 0;

            while(continuous) {
                // decodeElementIndex returns -1 once no elements remain; until then each index
                // sets its own bit. Input holding only isPTZCamera therefore ends with bitMask 2,
                // and isFisheye stays false.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1:
                        continuous = false;
                        break;
                    case 0:
                        isFisheye = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        isPTZCamera = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        bitMask |= 2;
                        break;
                    default:
                        // Any other index goes to a_2.b, and the method then returns null at once.
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which of the two values were actually read rather than
        // left at false.
        return new GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.CameraConfigs(bitMask, isFisheye, isPTZCamera, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.CameraConfigs configs = (GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.CameraConfigs)obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.CameraConfigs.write$Self$camera(configs, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        CameraConfigsSerializer instance = new CameraConfigsSerializer();
        INSTANCE = instance;
        // The element count 2 must equal the number of addElement calls below; false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.CameraConfigs", (GeneratedSerializer)instance, 2);
        pluginDescriptor.addElement("isFisheye", false);
        pluginDescriptor.addElement("isPTZCamera", false);
        descriptor = (SerialDescriptor)pluginDescriptor;
    }
}
