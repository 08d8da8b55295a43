/*
 * Serializes PasskeyCreationOptionsModel in kotlinx.serialization formats as a structure with one
 * required element, user, whose content is handled by PasskeyCreationOptionsUserSerializer. The
 * instance and descriptor are created once in the static initializer. Decoding reads user in order
 * or by index, records its presence in bit 0 of a mask, and builds the model from the mask and
 * value. Encoding defers to the model's write$Self$auth.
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

public final class PasskeyCreationOptionsModelSerializer implements GeneratedSerializer {

    public static final PasskeyCreationOptionsModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PasskeyCreationOptionsModelSerializer passkeyCreationOptionsModelSerializer = new PasskeyCreationOptionsModelSerializer();
        INSTANCE = passkeyCreationOptionsModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.data.model.PasskeyCreationOptionsModel", passkeyCreationOptionsModelSerializer, 1);
        // The false flag marks user required, unlike the optional elements of the other models
        // here; its index is 0.
        pluginGeneratedSerialDescriptor.addElement("user", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The serializer is not wrapped as nullable, so the element's value must be a real User.
        return new KSerializer[]{PasskeyCreationOptionsUserSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PasskeyCreationOptionsModel.User user;
        int i;
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        if (beginStructure.decodeSequentially()) {
            // Uses decodeSerializableElement rather than the nullable variant, matching the
            // required, non-null element.
            user = (PasskeyCreationOptionsModel.User) beginStructure.decodeSerializableElement(descriptor2, 0, PasskeyCreationOptionsUserSerializer.INSTANCE, null);
            i = 1;
        } else {
            user = null;
            boolean z = true;
            int i2 = 0;
            while (z) {
                // Loops until -1 is returned; any index other than 0 is rejected.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        // reports an unexpected element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                    }
                    user = (PasskeyCreationOptionsModel.User) beginStructure.decodeSerializableElement(descriptor2, 0, PasskeyCreationOptionsUserSerializer.INSTANCE, user);
                    // Setting bit 0 means user was read. A repeat passes the earlier User back as
                    // the previous value.
                    i2 = 1;
                } else {
                    z = false;
                }
            }
            // If user never appeared, the mask stays 0 and user stays null when both reach the
            // constructor.
            i = i2;
        }
        beginStructure.endStructure(descriptor2);
        return new PasskeyCreationOptionsModel(i, user, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        PasskeyCreationOptionsModel passkeyCreationOptionsModel = (PasskeyCreationOptionsModel) obj;
        encoder.getClass();
        passkeyCreationOptionsModel.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The model writes user into the open structure with this descriptor, so index 0 matches
        // decoding.
        PasskeyCreationOptionsModel.write$Self$auth(passkeyCreationOptionsModel, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
