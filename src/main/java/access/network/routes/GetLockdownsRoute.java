/*
 * Holds an organization identifier as a plain string and gives the route value semantics:
 * equality, hashing and text form go through the OrganizationId helper functions, so two routes
 * with the same identifier compare equal. Routes are built directly with the one-argument
 * constructor, or by GetLockdownsRouteSerializer through the seen-fields constructor, which
 * rejects input that never supplied the identifier.
 */
package access.network.routes;

import com.meltelin.android.library.common.models.OrganizationId;

import kotlinx.serialization.internal.PluginExceptionsKt;

import strings.StringConcat;

@kotlinx.serialization.Serializable(with = GetLockdownsRouteSerializer.class)
public final class GetLockdownsRoute {

    public final String organizationId;

    public GetLockdownsRoute(String organizationId) {
        super();
        this.organizationId = organizationId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GetLockdownsRoute)) {
            return false;
        }
        GetLockdownsRoute other = (GetLockdownsRoute) object;
        return OrganizationId.equals_impl0(this.organizationId, other.organizationId);
    }

    @Override
    public int hashCode() {
        return OrganizationId.hashCode_impl(this.organizationId);
    }

    @Override
    public String toString() {
        return StringConcat.concat("GetLockdownsRoute(organizationId=", OrganizationId.toString_impl(this.organizationId), ")");
    }

    public GetLockdownsRoute(int seenFields, String organizationId) {
        // Bit 0 of seenFields records that organizationId was decoded; a mask without it reports
        // the field as missing instead of building a route with a null identifier.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, GetLockdownsRouteSerializer.instance.getDescriptor());
        }
        this.organizationId = organizationId;
    }
}
