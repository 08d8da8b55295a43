/*
 * Returns OrganizationIdSerializer.INSTANCE, the one serializer object for OrganizationId.
 */
package app.serializers;

import com.meltelin.android.library.common.models.OrganizationId;

import kotlinx.serialization.KSerializer;

public final class OrganizationIdCompanion {
    public KSerializer<OrganizationId> serializer() {
        return OrganizationIdSerializer.INSTANCE;
    }
}
