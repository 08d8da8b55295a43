/*
 * Encodes and decodes GetAuthChallengesRoute as a structure of two nullable elements, email at
 * index 0 and orgShortName at index 1. Each raw String is boxed into its Email or
 * OrganizationShortName wrapper for the element serializer when writing and unboxed when reading.
 * deserialize records which elements it saw in a bitmask and passes it to the route's checking
 * constructor, which throws when either element is absent. The route's extra field is neither
 * written nor read.
 */
package app.route;

import com.meltelin.android.library.common.models.Email;
import com.meltelin.android.library.common.models.OrganizationShortName;

import access.network.routes.ApiEndpoint;

import com.sun.jna.a_2;

import app.serializers.EmailSerializer;
import app.serializers.OrganizationShortNameSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetAuthChallengesRouteSerializer implements GeneratedSerializer {
    public static final GetAuthChallengesRouteSerializer INSTANCE = new GetAuthChallengesRouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the element indices in the descriptor; getNullable lets each
        // element hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(EmailSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OrganizationShortNameSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Both emailValue and the presence mask i are assigned on each branch below before the
        // constructor call.
        String emailValue;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String orgShortName = null;
        // In sequential mode the decoder supplies every element in index order, so both are read
        // directly and the mask is set to 3 without any per-element tracking.
        if (compositeDecoder.decodeSequentially()) {
            Email email = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, EmailSerializer.INSTANCE, null);
            emailValue = email != null ? email.unbox_impl() : null;
            OrganizationShortName organizationShortName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, OrganizationShortNameSerializer.INSTANCE, null);
            if (organizationShortName != null) {
                orgShortName = organizationShortName.unbox_impl();
            }
            i = 3;
        } else {
            // Otherwise elements may arrive in any order or be absent, so each index read sets its
            // own bit in i.
            boolean reading = true;
            i = 0;
            emailValue = null;
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means no elements remain, which ends the loop.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The value read so far is passed as previousValue; a null element still sets
                    // bit 0, because presence is recorded, not content.
                    Email email = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, EmailSerializer.INSTANCE, emailValue != null ? Email.box_impl(emailValue) : null);
                    emailValue = email != null ? email.unbox_impl() : null;
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    OrganizationShortName organizationShortName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, OrganizationShortNameSerializer.INSTANCE, orgShortName != null ? OrganizationShortName.box_impl(orgShortName) : null);
                    orgShortName = organizationShortName != null ? organizationShortName.unbox_impl() : null;
                    // Bit 1 records orgShortName even when the decoded value is null.
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 leaves by returning null, skipping both
                    // endStructure and the missing-field check.
                    a_2.b(decodeElementIndex);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input holding only orgShortName leaves i = 2, and the constructor throws a
        // missing-field exception naming email.
        return new GetAuthChallengesRoute(i, emailValue, orgShortName);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        GetAuthChallengesRouteSerializer getAuthChallengesRouteSerializer = INSTANCE;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.routes.GetAuthChallengesRoute", getAuthChallengesRouteSerializer, 2);
        // false marks each element as required, matching the constructor's demand that both bits
        // be set.
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("orgShortName", false);
        // The ApiEndpoint annotation is attached to the descriptor so code reading its class
        // annotations can find it.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ApiEndpoint(15));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GetAuthChallengesRoute getAuthChallengesRoute = (GetAuthChallengesRoute) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer kSerializer = EmailSerializer.INSTANCE;
        String email = getAuthChallengesRoute.email;
        // Boxing happens only for a non-null string; a null field is handed to the encoder as a
        // null element.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kSerializer, email != null ? Email.box_impl(email) : null);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, OrganizationShortNameSerializer.INSTANCE, getAuthChallengesRoute.orgShortName != null ? OrganizationShortName.box_impl(getAuthChallengesRoute.orgShortName) : null);
        // Only the two elements are written, so extra never reaches the output.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
