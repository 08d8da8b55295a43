/*
 * Converts PasskeyCreationOptionsModel.User to and from kotlinx.serialization formats as a
 * structure with one required string element, id. One instance and its descriptor are prepared in
 * the static initializer. Decoding reads id in order or by index, notes its presence in bit 0 of a
 * mask, and builds the User from the mask and string. Encoding lets User write its own field.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PasskeyCreationOptionsUserSerializer implements GeneratedSerializer {

    public static final PasskeyCreationOptionsUserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PasskeyCreationOptionsUserSerializer passkeyCreationOptionsUserSerializer = new PasskeyCreationOptionsUserSerializer();
        INSTANCE = passkeyCreationOptionsUserSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.PasskeyCreationOptionsModel.User", passkeyCreationOptionsUserSerializer, 1);
        // The false flag makes id required; it sits at index 0.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // A plain, non-nullable string serializer, so id is read and written as a string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String str;
        int i;
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        if (beginStructure.decodeSequentially()) {
            // Sequential mode reads the string at index 0 directly and marks it present.
            str = beginStructure.decodeStringElement(descriptor2, 0);
            i = 1;
        } else {
            String str2 = null;
            boolean z = true;
            int i2 = 0;
            while (z) {
                // Continues until -1 is returned; any index but 0 is rejected.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        // reports an unexpected element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                    }
                    // A repeated id simply overwrites the earlier string, since string reads take
                    // no previous value.
                    str2 = beginStructure.decodeStringElement(descriptor2, 0);
                    i2 = 1;
                } else {
                    z = false;
                }
            }
            // Example: input without id ends with the mask at 0 and id null; with id present, the
            // mask is 1.
            str = str2;
            i = i2;
        }
        beginStructure.endStructure(descriptor2);
        return new PasskeyCreationOptionsModel.User(i, str, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        PasskeyCreationOptionsModel.User user = (PasskeyCreationOptionsModel.User) obj;
        encoder.getClass();
        user.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // User writes id into the open structure with the same descriptor, keeping index 0
        // consistent with decoding.
        PasskeyCreationOptionsModel.User.write$Self$auth(user, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
