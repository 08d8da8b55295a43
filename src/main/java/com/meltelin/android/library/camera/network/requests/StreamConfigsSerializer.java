/*
 * Converts the StreamConfigs model to and from any kotlinx.serialization format as a structure of
 * three elements: the boolean enforceRetention, then two nullable StreamConfig values, high and
 * low. Both nested values are read and written through StreamConfigSerializer.INSTANCE. The shared
 * instance and descriptor come from the static block. Decoding records which elements arrived in a
 * bit mask that it hands to the model's constructor. Encoding delegates the field writes to the
 * model.
 */
package com.meltelin.android.library.camera.network.requests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StreamConfigsSerializer implements GeneratedSerializer {
    public static final StreamConfigsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public StreamConfigsSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 is a plain boolean, while positions 1 and 2 wrap the nested serializer with
        // getNullable so high or low may be null.
        KSerializer[] serializers = new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StreamConfigSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StreamConfigSerializer.INSTANCE)};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean enforceRetention;
        GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig high;
        GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig low;
        int bitMask;
        // Sequential mode reads the three elements in order with no previous value, giving mask 7,
        // with bits 0 to 2 set.
        if (compositeDecoder.decodeSequentially()) {
            enforceRetention = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            StreamConfigSerializer streamConfigSerializer = StreamConfigSerializer.INSTANCE;
            high = (GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, streamConfigSerializer, null);
            low = (GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, streamConfigSerializer, null);
            bitMask = 7;
        } else {
            boolean continuous = true;
            // These defaults hold before the loop: false for enforceRetention, null for both
            // streams and 0 for the mask. A missing element keeps its default with its bit clear.
            enforceRetention = false;
            high = null;
            low = null;
            bitMask = 0;

            while(continuous) {
                // -1 ends the loop. For input holding enforceRetention and low but not high, the
                // mask ends as 1 | 4 = 5 and high stays null.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1:
                        continuous = false;
                        break;
                    case 0:
                        enforceRetention = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        // The nested StreamConfig is decoded by StreamConfigSerializer inside this
                        // structure, with the current high passed as the previous value.
                        high = (GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StreamConfigSerializer.INSTANCE, high);
                        bitMask |= 2;
                        break;
                    case 2:
                        low = (GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StreamConfigSerializer.INSTANCE, low);
                        bitMask |= 4;
                        break;
                    default:
                        // An index other than 0, 1, 2 or -1 goes to a_2.b, and the method then
                        // returns null at once.
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs(bitMask, enforceRetention, high, low, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not a StreamConfigs.
        GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs configs = (GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs)obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The model writes its own fields using this descriptor, so the call must stay between
        // beginStructure and endStructure.
        GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.write$Self$camera(configs, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // is given this serializer.
        StreamConfigsSerializer instance = new StreamConfigsSerializer();
        INSTANCE = instance;
        // Element count 3 must equal the addElement calls below, whose order sets indexes 0, 1 and
        // 2; false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs", (GeneratedSerializer)instance, 3);
        pluginDescriptor.addElement("enforceRetention", false);
        pluginDescriptor.addElement("high", false);
        pluginDescriptor.addElement("low", false);
        descriptor = (SerialDescriptor)pluginDescriptor;
    }
}
