/*
 * Converts GetUserRequest.Response to and from kotlinx.serialization formats as a structure with
 * one element, user, at index 0, read and written through UserNetworkModelSerializer. One instance
 * and its descriptor are built once in the static block and shared. Decoding builds the Response
 * from the decoded model and a mask of the elements seen. Encoding is left to the Response's own
 * write$Self$identity.
 */
package com.meltelin.android.identity.network.request;

import com.meltelin.android.identity.network.model.UserNetworkModel;

import app.network.serializers2.UserNetworkModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetUserResponseSerializer implements GeneratedSerializer {
    public static final GetUserResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetUserResponseSerializer getUserResponseSerializer = new GetUserResponseSerializer();
        INSTANCE = getUserResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.identity.network.request.GetUserRequest.Response", getUserResponseSerializer, 1);
        // The false argument marks user as not optional.
        pluginGeneratedSerialDescriptor.addElement("user", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Element 0 uses UserNetworkModelSerializer, the same serializer deserialize passes for
        // index 0.
        return new KSerializer[]{UserNetworkModelSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public GetUserRequest.Response deserialize(Decoder decoder) {
        int i;
        UserNetworkModel userNetworkModel;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // A format that reads elements in declaration order lets the user be read directly and
        // marked seen.
        if (beginStructure.decodeSequentially()) {
            i = 1;
            userNetworkModel = (UserNetworkModel) beginStructure.decodeSerializableElement(descriptor2, 0, UserNetworkModelSerializer.INSTANCE, null);
        } else {
            i = 0;
            boolean z = true;
            UserNetworkModel userNetworkModel2 = null;
            // Indices are read until -1; {"user":{...}} reads index 0 and sets i to 1, while {}
            // ends with i 0 and a null model.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                } else {
                    // The model read so far is passed as the previous value, so a repeated user
                    // key decodes against it.
                    userNetworkModel2 = beginStructure.decodeSerializableElement(descriptor2, 0, UserNetworkModelSerializer.INSTANCE, userNetworkModel2);
                    i = 1;
                }
            }
            userNetworkModel = userNetworkModel2;
        }
        beginStructure.endStructure(descriptor2);
        // Bit 0 of i records whether user was read; the null fills the constructor's marker
        // parameter.
        return new GetUserRequest.Response(i, userNetworkModel, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        GetUserRequest.Response value = (GetUserRequest.Response) o;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing happens between beginStructure and endStructure on the same descriptor.
        GetUserRequest.Response.write$Self$identity(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
