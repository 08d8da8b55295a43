/*
 * Wraps a single organization identifier string and delegates equality, hashing and toString to
 * OrganizationId's helpers, with a second constructor for deserialization that checks a bitmask of
 * the fields that were read.
 */
package app.intercom;

import com.meltelin.android.library.common.models.OrganizationId;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.util.StringConcat;

public final class IntercomPassSingleTelemetry {
    public final String organizationId;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // A reference to the same object is equal at once; otherwise the other object must be this
        // class and its identifier must match by OrganizationId's comparison.
        if (this != obj) {
            return (obj instanceof IntercomPassSingleTelemetry) && OrganizationId.equals_impl0(this.organizationId, ((IntercomPassSingleTelemetry) obj).organizationId);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return OrganizationId.hashCode_impl(this.organizationId);
    }

    @Override // java.lang.Object
    public String toString() {
        return StringConcat.concat("IntercomPassSingleTelemetry(organizationId=", OrganizationId.toString_impl(this.organizationId), ")");
    }

    public IntercomPassSingleTelemetry(String str) {
        this.organizationId = str;
    }

    public IntercomPassSingleTelemetry(int i, String str) {
        // Only bit 0 is checked: a mask of 1 or 3 passes, while a mask of 0 raises the library's
        // missing-field exception using IntercomPassSingleTelemetrySerializer's descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, IntercomPassSingleTelemetrySerializer.INSTANCE.getDescriptor());
        }
        this.organizationId = str;
    }
}
