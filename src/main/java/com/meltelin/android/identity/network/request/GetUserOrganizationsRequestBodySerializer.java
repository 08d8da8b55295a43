/*
 * Converts GetUserOrganizationsRequest.Body to and from kotlinx.serialization formats as a
 * structure with one element, email, at index 0, read and written through EmailSerializer. The
 * decoded value arrives as an Email but is kept as its raw String, and that String goes into the
 * Body. One instance and its descriptor are made once in the static block and shared. Encoding is
 * handed to the Body's own write$Self$identity.
 */
package com.meltelin.android.identity.network.request;

import com.meltelin.android.library.common.models.Email;

import app.serializers.EmailSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetUserOrganizationsRequestBodySerializer implements GeneratedSerializer {
    public static final GetUserOrganizationsRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetUserOrganizationsRequestBodySerializer getUserOrganizationsRequestBodySerializer = new GetUserOrganizationsRequestBodySerializer();
        INSTANCE = getUserOrganizationsRequestBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.identity.network.request.GetUserOrganizationsRequest.Body", getUserOrganizationsRequestBodySerializer, 1);
        // The false argument marks email as not optional.
        pluginGeneratedSerialDescriptor.addElement("email", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Element 0 uses EmailSerializer, the same serializer deserialize passes for index 0.
        return new KSerializer[]{EmailSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public GetUserOrganizationsRequest.Body deserialize(Decoder decoder) {
        int i;
        String emailValue;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        // A format that reads elements in declaration order lets email be read in one step; a null
        // Email stays a null string.
        if (beginStructure.decodeSequentially()) {
            Email email = (Email) beginStructure.decodeSerializableElement(descriptor2, 0, EmailSerializer.INSTANCE, null);
            emailValue = email == null ? null : email.unbox_impl();
            i = 1;
        } else {
            boolean z = true;
            i = 0;
            // Indices are read until -1; {"email":...} reads index 0 and sets i to 1, while {}
            // ends with i 0 and a null email.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                } else {
                    // The string read so far is boxed back into an Email as the previous value, so
                    // a repeated email key decodes against it; the result is unboxed to a String
                    // again.
                    Email email = (Email) beginStructure.decodeSerializableElement(descriptor2, 0, EmailSerializer.INSTANCE, str == null ? null : Email.box_impl(str));
                    str = email == null ? null : email.unbox_impl();
                    i = 1;
                }
            }
            emailValue = str;
        }
        beginStructure.endStructure(descriptor2);
        // Bit 0 of i records whether email was read; the two trailing nulls fill the remaining
        // constructor parameters.
        return new GetUserOrganizationsRequest.Body(i, emailValue, null, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        GetUserOrganizationsRequest.Body value = (GetUserOrganizationsRequest.Body) o;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing happens between beginStructure and endStructure on the same descriptor.
        GetUserOrganizationsRequest.Body.write$Self$identity(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
