/*
 * Converts the StreamConfig model to and from any kotlinx.serialization format as a structure of
 * nine nullable elements. Six integers (width, height, frameRate, govLength, bitrateLimit,
 * interval) sit at indexes 0 to 5, then three strings (rtspUrl, name, token) at 6 to 8. The static
 * block builds one instance and one descriptor that every call shares, and StreamConfigsSerializer
 * reuses this instance for its high and low elements. Decoding collects each value plus a bit mask
 * of the elements seen and passes both to the model's constructor. Encoding lets the model write
 * its own fields between beginStructure and endStructure.
 */
package com.meltelin.android.library.camera.network.requests;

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

public final class StreamConfigSerializer implements GeneratedSerializer {
    public static final StreamConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public StreamConfigSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each entry is wrapped with getNullable so an explicit null is accepted for that element.
        // The order, six integers then three strings, must follow the element indexes in the
        // descriptor.
        KSerializer[] serializers = new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Only width is initialised here because the loop below reads it as the previous value
        // before any assignment. Every other local is assigned on both branches before use.
        Integer width = null;
        Integer height;
        Integer frameRate;
        Integer govLength;
        Integer bitrateLimit;
        Integer interval;
        String rtspUrl;
        String name;
        String token;
        int bitMask;
        // Sequential mode reads all nine elements in declared order with no previous value, so
        // every bit is set: 511 is 2^9 - 1, covering bits 0 through 8.
        if (compositeDecoder.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            width = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            height = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
            frameRate = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
            govLength = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
            bitrateLimit = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
            interval = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            rtspUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            token = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            bitMask = 511;
        } else {
            boolean continuous = true;
            // Every value starts as null and the mask as 0, so an element absent from the input
            // stays null with its bit clear.
            bitMask = 0;
            name = null;
            token = null;
            rtspUrl = null;
            interval = null;
            bitrateLimit = null;
            height = null;
            frameRate = null;
            govLength = null;

            while(continuous) {
                // The loop runs until decodeElementIndex returns -1, and indexes arrive in
                // whatever order the input holds them.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1:
                        continuous = false;
                        break;
                    case 0:
                        // Each case passes the value held so far as the previous value and sets
                        // bit 1 << index. For example, input with only width and rtspUrl ends with
                        // the mask 1 | 64 = 65.
                        width = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, width);
                        bitMask |= 1;
                        break;
                    case 1:
                        height = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, height);
                        bitMask |= 2;
                        break;
                    case 2:
                        frameRate = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, frameRate);
                        bitMask |= 4;
                        break;
                    case 3:
                        govLength = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, govLength);
                        bitMask |= 8;
                        break;
                    case 4:
                        bitrateLimit = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, bitrateLimit);
                        bitMask |= 16;
                        break;
                    case 5:
                        interval = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, interval);
                        bitMask |= 32;
                        break;
                    case 6:
                        rtspUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, rtspUrl);
                        bitMask |= 64;
                        break;
                    case 7:
                        name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, name);
                        bitMask |= 128;
                        break;
                    case 8:
                        token = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, token);
                        bitMask |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 goes to a_2.b, and the method then returns null
                        // at once.
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first so the constructor can tell which of the nine values were read
        // rather than left at null.
        return new GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig(bitMask, width, height, frameRate, govLength, bitrateLimit, interval, rtspUrl, name, token, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not a StreamConfig.
        GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig config = (GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig)obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field writing is delegated to the model's write$Self$camera, called with the same
        // descriptor used for decoding; it must run between beginStructure and endStructure.
        GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig.write$Self$camera(config, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // is given this serializer.
        StreamConfigSerializer instance = new StreamConfigSerializer();
        INSTANCE = instance;
        // The count 9 must match the nine addElement calls, and each call's position becomes that
        // element's index. false marks the element as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig", (GeneratedSerializer)instance, 9);
        pluginDescriptor.addElement("width", false);
        pluginDescriptor.addElement("height", false);
        pluginDescriptor.addElement("frameRate", false);
        pluginDescriptor.addElement("govLength", false);
        pluginDescriptor.addElement("bitrateLimit", false);
        pluginDescriptor.addElement("interval", false);
        pluginDescriptor.addElement("rtspUrl", false);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("token", false);
        descriptor = (SerialDescriptor)pluginDescriptor;
    }
}
