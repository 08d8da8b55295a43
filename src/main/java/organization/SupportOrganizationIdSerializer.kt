package organization

import com.meltelin.android.library.common.models.OrganizationId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializer RedeemSupportTokenResponse reads its organization id with (under the key
 * "securityToken"): the organization id as its bare string, as app.serializers.OrganizationIdSerializer
 * reads it.
 */
object SupportOrganizationIdSerializer : KSerializer<OrganizationId> {
    override val descriptor = PrimitiveSerialDescriptor("organization.SupportOrganizationId", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder) = OrganizationId(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: OrganizationId) = encoder.encodeString(value.value)
}
