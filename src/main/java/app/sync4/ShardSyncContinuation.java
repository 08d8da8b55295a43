/*
 * Suspension state for OrganizationSyncer.syncElevators, holding an index and an ArrayList of
 * shards. On resume it saves the result, sets the sign bit of flags and calls syncElevators with
 * the owner, null and this object.
 */
package app.sync4;

import java.util.ArrayList;

import rt.c_2;

public final class ShardSyncContinuation extends c_2 {
    public final OrganizationSyncer owner;
    public int flags;
    public int index;
    public Object result;
    public ArrayList shards;

    public ShardSyncContinuation(OrganizationSyncer organizationSyncer, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = organizationSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return OrganizationSyncer.syncElevators(this.owner, null, this);
    }
}
