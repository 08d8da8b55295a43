/*
 * Decodes an OrganizationId from a JSON array by unwrapping the first element's organizationId
 * field, which the wrapped OrganizationId serializer then reads.
 */
package app.organization2;

import com.meltelin.android.library.common.models.OrganizationId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonTransformingSerializer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class OrganizationIdSerializer extends JsonTransformingSerializer {
    public static final OrganizationIdSerializer INSTANCE = new OrganizationIdSerializer(OrganizationId.Companion.serializer());

    @Override
    public final JsonElement transformDeserialize(JsonElement data) {
        data.getClass();
        // For [{"organizationId": v}, ...] this returns v. A non-array, an empty array, a
        // non-object first element or a missing key makes the call throw.
        return (JsonElement) MapsKt.getValue(JsonElementKt.getJsonObject((JsonElement) CollectionsKt.first(JsonElementKt.getJsonArray(data))), "organizationId");
    }

    public OrganizationIdSerializer(KSerializer serializer) {
        super(serializer);
    }
}
