/*
 * Keeps the loop state of a suspended OrganizationSyncer.syncUserGroups call: an index, a count, a
 * list, an iterator and two JSON objects. invokeSuspend saves the result, sets the sign bit of
 * flags and calls syncUserGroups with the owner, null and itself.
 */
package app.sync4;

import java.util.List;

import org.json.JSONObject;

import rt.c_2;

public final class ShardMigrateContinuation extends c_2 {
    public final OrganizationSyncer owner;
    public int index;
    public JSONObject json;
    public List list;
    public java.util.Iterator iterator;
    public int count;
    public JSONObject entry;
    public int flags;
    public Object result;

    public ShardMigrateContinuation(OrganizationSyncer organizationSyncer, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = organizationSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return OrganizationSyncer.syncUserGroups(this.owner, null, this);
    }
}
