/*
 * Converts user network models to and from a kotlinx.serialization format as an eleven-element
 * structure: three value-class wrappers, four plain strings, a nullable phone string and three
 * booleans. A static block creates the shared instance and the descriptor. childSerializers and
 * every index in deserialize follow the descriptor's element order, 0 to 10. Decoding takes either
 * a strict in-order pass or an index-driven loop, collects the fields in locals and marks each
 * element read in a bit mask. It then hands the mask and the values to the model's constructor.
 * Encoding wraps the model's own field-writing routine in a structure.
 */
package app.network.serializers2;

import com.meltelin.android.identity.network.model.UserNetworkModel;
import com.meltelin.android.library.common.models.Email;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.UserId;

import app.serializers.EmailSerializer;
import app.serializers.OrganizationIdSerializer;
import app.serializers.UserIdSerializer;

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
import kotlinx.serialization.internal.StringSerializer;

public final class UserNetworkModelSerializer implements GeneratedSerializer {
    public static final UserNetworkModelSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        UserNetworkModelSerializer serializer = new UserNetworkModelSerializer();
        instance = serializer;
        // The serializer must exist before the descriptor, whose constructor takes it; 11 is the
        // element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.identity.network.model.UserNetworkModel", (GeneratedSerializer)serializer, 11);
        // Insertion order fixes the indices, from userId at 0 through provisioned at 10, with
        // phone at 8; every element is added as non-optional.
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("organizationId", false);
        serialDescriptor.addElement("email", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("firstName", false);
        serialDescriptor.addElement("lastName", false);
        serialDescriptor.addElement("intercomHash", false);
        serialDescriptor.addElement("emailVerified", false);
        serialDescriptor.addElement("phone", false);
        serialDescriptor.addElement("phoneVerified", false);
        serialDescriptor.addElement("provisioned", false);
        descriptor = (SerialDescriptor)serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer serves elements 3 to 6 and, wrapped by getNullable, element 8, the
        // only element whose value may be null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position n must be the serializer for descriptor element n, so this array has to stay in
        // step with the addElement order.
        return new KSerializer[]{UserIdSerializer.instance, OrganizationIdSerializer.INSTANCE, EmailSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        // Paired with endStructure after both decoding paths.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // bit n is set once element n has been read
        int seen;
        String userId;
        String organizationId;
        String email;
        String name;
        String firstName;
        String lastName;
        String intercomHash;
        String phone;
        boolean emailVerified;
        boolean phoneVerified;
        boolean provisioned;
        // In sequential mode the format supplies every element in index order, so each is read
        // once by position with no previous value.
        if (compositeDecoder.decodeSequentially()) {
            UserId decodedUserId = compositeDecoder.decodeSerializableElement(descriptor, 0, UserIdSerializer.instance, null);
            // Elements 0 to 2 arrive as value-class wrappers; unbox_impl takes out the String the
            // model stores, keeping null as null.
            userId = decodedUserId != null ? decodedUserId.unbox_impl() : null;
            OrganizationId decodedOrganizationId = compositeDecoder.decodeSerializableElement(descriptor, 1, OrganizationIdSerializer.INSTANCE, null);
            organizationId = decodedOrganizationId != null ? decodedOrganizationId.unbox_impl() : null;
            Email decodedEmail = compositeDecoder.decodeSerializableElement(descriptor, 2, EmailSerializer.INSTANCE, null);
            email = decodedEmail != null ? decodedEmail.unbox_impl() : null;
            // Non-null strings and booleans are read with primitive element calls rather than
            // through the child serializer array.
            name = compositeDecoder.decodeStringElement(descriptor, 3);
            firstName = compositeDecoder.decodeStringElement(descriptor, 4);
            lastName = compositeDecoder.decodeStringElement(descriptor, 5);
            intercomHash = compositeDecoder.decodeStringElement(descriptor, 6);
            emailVerified = compositeDecoder.decodeBooleanElement(descriptor, 7);
            // Phone goes through the nullable path, so a null in the input is accepted and stored
            // as null.
            phone = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, (Object)null);
            phoneVerified = compositeDecoder.decodeBooleanElement(descriptor, 9);
            provisioned = compositeDecoder.decodeBooleanElement(descriptor, 10);
            // 2047 is 2^11 − 1, eleven set bits, marking every element as read.
            seen = 2047;
        } else {
            // In the index-driven path elements can be missing or out of order; strings start null
            // and booleans false, and those defaults remain for any element whose bit stays clear.
            boolean reading = true;
            seen = 0;
            phoneVerified = false;
            provisioned = false;
            emailVerified = false;
            userId = null;
            intercomHash = null;
            lastName = null;
            firstName = null;
            name = null;
            email = null;
            organizationId = null;
            phone = null;

            while(reading) {
                // -1 ends the loop; an index from 0 to 10 names the element to read next.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0: {
                        // A userId read earlier is boxed back and passed as the previous value, so
                        // a repeated key replaces the field; its bit is already set, so the mask
                        // does not change.
                        UserId id = compositeDecoder.decodeSerializableElement(descriptor, 0, UserIdSerializer.instance, userId != null ? UserId.box_impl(userId) : null);
                        userId = id != null ? id.unbox_impl() : null;
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        OrganizationId id = compositeDecoder.decodeSerializableElement(descriptor, 1, OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null);
                        organizationId = id != null ? id.unbox_impl() : null;
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        Email decoded = compositeDecoder.decodeSerializableElement(descriptor, 2, EmailSerializer.INSTANCE, email != null ? Email.box_impl(email) : null);
                        email = decoded != null ? decoded.unbox_impl() : null;
                        seen |= 4;
                        break;
                    }
                    // Each bit is 1 << index: element 3 sets 8, element 7 sets 128 and element 10
                    // sets 1024.
                    case 3:
                        name = compositeDecoder.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        firstName = compositeDecoder.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        lastName = compositeDecoder.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        intercomHash = compositeDecoder.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        emailVerified = compositeDecoder.decodeBooleanElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        // The current phone, which may be null, is the previous value when the key
                        // repeats.
                        phone = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, phone);
                        seen |= 256;
                        break;
                    case 9:
                        phoneVerified = compositeDecoder.decodeBooleanElement(descriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        provisioned = compositeDecoder.decodeBooleanElement(descriptor, 10);
                        seen |= 1024;
                        break;
                    default:
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        // For input holding only userId, email and emailVerified, the mask is 1 + 4 + 128 = 133,
        // the other strings are null and the other booleans false.
        return new UserNetworkModel(seen, userId, organizationId, email, name, firstName, lastName, intercomHash, emailVerified, phone, phoneVerified, provisioned, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        UserNetworkModel value = (UserNetworkModel) o;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Field writing is left to the model; serialize only opens and closes the structure around
        // it, and a value of another type fails the cast above.
        UserNetworkModel.write$Self$identity(value, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
