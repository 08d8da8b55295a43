/*
 * Resumes a suspended organization-id lookup by re-entering repository.getOrganizationId with this
 * continuation and wrapping a returned string as an OrganizationId.
 */
package app.credentials;

import com.meltelin.android.library.common.models.OrganizationId;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrganizationIdLookup extends ContinuationImpl {
    public int label;
    public final ShardRepository repository;
    public Object result;

    public OrganizationIdLookup(ShardRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object organizationId = this.repository.getOrganizationId(this);
        // A suspension marker passes up unchanged; a null string yields null.
        if (organizationId == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return organizationId;
        }
        String value = (String) organizationId;
        if (value != null) {
            return OrganizationId.box_impl(value);
        }
        return null;
    }
}
