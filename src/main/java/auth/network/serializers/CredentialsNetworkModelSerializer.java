/*
 * Serializer for CredentialsNetworkModel, a five-element structure of organization id, user id,
 * email, user token and shard, none of them optional. Four values travel through wrapper types
 * with their own serializers and are unwrapped to plain Strings before reaching the constructor;
 * the shard stays a ShardNetworkModel. deserialize records which elements arrived in a five-bit
 * mask. serialize lets the model write its own fields inside a begin/end structure pair.
 */
package auth.network.serializers;

import com.sun.jna.DecodingErrors;
import com.meltelin.android.library.auth.network.data.CredentialsNetworkModel;
import com.meltelin.android.library.auth.network.data.ShardNetworkModel;
import com.meltelin.android.library.auth.network.data.ShardNetworkModelSerializer;
import com.meltelin.android.library.common.models.AuthToken;
import com.meltelin.android.library.common.models.Email;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.UserId;

import app.serializers.AuthTokenSerializer;
import app.serializers.EmailSerializer;
import app.serializers.OrganizationIdSerializer;
import app.serializers.UserIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CredentialsNetworkModelSerializer implements GeneratedSerializer {
    public static final CredentialsNetworkModelSerializer INSTANCE;
    /**
     * Holds the element order 0 organizationId, 1 userId, 2 email, 3 userToken, 4 userShard, which
     * every index below uses.
     */
    private static final SerialDescriptor descriptor;

    static {
        CredentialsNetworkModelSerializer credentialsNetworkModelSerializer = new CredentialsNetworkModelSerializer();
        INSTANCE = credentialsNetworkModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.data.CredentialsNetworkModel", credentialsNetworkModelSerializer, 5);
        // false marks each element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("organizationId", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("userToken", false);
        pluginGeneratedSerialDescriptor.addElement("userShard", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Serializers are listed in descriptor index order; the token uses AuthTokenSerializer and
        // the shard uses ShardNetworkModelSerializer.
        return new KSerializer[]{OrganizationIdSerializer.INSTANCE, UserIdSerializer.instance, EmailSerializer.INSTANCE, AuthTokenSerializer.instance, ShardNetworkModelSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        String userId;
        String email;
        String organizationId;
        Object shard;
        // Bits 1, 2, 4, 8 and 16 stand for elements 0 to 4; all five present gives 31, and input
        // lacking only userShard gives 15.
        int mask = 0;
        // Declared before the branch because both paths write the token straight into it.
        String authToken = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In-order mode: each element is read once by index, every wrapper is unboxed, and the
        // mask is fixed at 31.
        if (compositeDecoder.decodeSequentially()) {
            OrganizationId decodedOrganizationId = (OrganizationId) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, OrganizationIdSerializer.INSTANCE, null);
            // A null wrapper gives a null String instead of an unbox call on null.
            String organizationIdValue = decodedOrganizationId != null ? decodedOrganizationId.unbox_impl() : null;
            UserId decodedUserId = (UserId) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, UserIdSerializer.instance, null);
            String userIdValue = decodedUserId != null ? decodedUserId.unbox_impl() : null;
            Email decodedEmail = (Email) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, EmailSerializer.INSTANCE, null);
            String emailValue = decodedEmail != null ? decodedEmail.unbox_impl() : null;
            AuthToken decodedAuthToken = (AuthToken) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, AuthTokenSerializer.instance, null);
            authToken = decodedAuthToken != null ? decodedAuthToken.unbox_impl() : null;
            shard = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, ShardNetworkModelSerializer.INSTANCE, null);
            organizationId = organizationIdValue;
            userId = userIdValue;
            email = emailValue;
            mask = 31;
        } else {
            String organizationIdValue = null;
            boolean reading = true;
            String userIdValue = null;
            Object shardValue = null;
            String emailValue = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The String gathered so far is wrapped again, so the serializer gets it as
                    // the previous value if organizationId appears twice.
                    OrganizationId previousOrganizationId = organizationIdValue == null ? null : OrganizationId.box_impl(organizationIdValue);
                    OrganizationId decodedOrganizationId = (OrganizationId) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, OrganizationIdSerializer.INSTANCE, previousOrganizationId);
                    organizationIdValue = decodedOrganizationId != null ? decodedOrganizationId.unbox_impl() : null;
                    mask |= 1;
                } else if (index == 1) {
                    UserId previousUserId = userIdValue == null ? null : UserId.box_impl(userIdValue);
                    UserId decodedUserId = (UserId) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, UserIdSerializer.instance, previousUserId);
                    userIdValue = decodedUserId != null ? decodedUserId.unbox_impl() : null;
                    mask |= 2;
                } else if (index == 2) {
                    Email previousEmail = emailValue == null ? null : Email.box_impl(emailValue);
                    Email decodedEmail = (Email) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, EmailSerializer.INSTANCE, previousEmail);
                    emailValue = decodedEmail != null ? decodedEmail.unbox_impl() : null;
                    mask |= 4;
                } else if (index == 3) {
                    // Same re-wrapping for the token, which is written into the shared authToken
                    // variable.
                    AuthToken previousAuthToken = authToken == null ? null : AuthToken.box_impl(authToken);
                    AuthToken decodedAuthToken = (AuthToken) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, AuthTokenSerializer.instance, previousAuthToken);
                    authToken = decodedAuthToken != null ? decodedAuthToken.unbox_impl() : null;
                    mask |= 8;
                } else {
                    if (index != 4) {
                        // Indices above 4 go to DecodingErrors.unknownElement; if that call
                        // returns, deserialize returns null and never reaches endStructure.
                        DecodingErrors.unknownElement(index);
                        return null;
                    }
                    // The shard needs no unwrapping, so the raw decoded object is kept and cast
                    // only at construction.
                    shardValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, ShardNetworkModelSerializer.INSTANCE, shardValue);
                    mask |= 16;
                }
            }
            // The loop results are copied into the same variables the sequential path fills, so
            // one constructor call serves both paths.
            userId = userIdValue;
            email = emailValue;
            organizationId = organizationIdValue;
            shard = shardValue;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask lets the constructor tell which of the five values were actually read; the
        // trailing nulls fill the remaining parameters.
        return new CredentialsNetworkModel(mask, organizationId, userId, email, authToken, (ShardNetworkModel) shard, null, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        CredentialsNetworkModel value = (CredentialsNetworkModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writing the fields is left to the model, between beginStructure and endStructure.
        CredentialsNetworkModel.write$Self$auth(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
