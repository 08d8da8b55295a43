/*
 * Keeps the suspended state of a CredentialsDataStoreMigration.migrate call, and on resumption
 * saves the result and calls migrate again with itself as the continuation.
 */
package com.meltelin.android.library.credentials.data.database;

import coroutines.ContinuationImpl;
import datastore.MigrationData;

public final class MigratorSuspendContinuation extends ContinuationImpl {
    public MigrationData data;
    public Object result;
    /**
     * invokeSuspend sets its sign bit, which makes it negative, before re-entering migrate.
     */
    public int label;
    public final CredentialsDataStoreMigration this$0;

    public MigratorSuspendContinuation(CredentialsDataStoreMigration owner, ContinuationImpl completion) {
        super(completion);
        this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this$0.migrate(null, this);
    }
}
