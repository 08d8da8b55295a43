/*
 * Reads the lockdown rows of one organization from the Lockdowns table and maps each one to a
 * LockdownDatabaseModel, working as a function applied to a Database. Kind 0 limits the query to
 * rows whose enabled column is 1, and any other kind returns every row for the organization.
 * Timestamps stored as text are turned back into Instant values through the IntercomDataStore's
 * instant converter, which reverses the fromInstant conversion that EntityInsertAdapter applies
 * when writing.
 */
package app.intercom2;

import functions.UnaryFunction;

import com.meltelin.android.library.common.models.LockdownId;
import com.meltelin.android.library.common.models.OrganizationId;

import java.util.ArrayList;

import kotlinx.datetime.Instant;

import sqlite.Database;
import sqlite.SqliteStatement;

import app.support.AppUtils;

import lockdown.LockdownDatabaseModel;

public final class LockdownQueryFunction implements UnaryFunction {
    /**
     * Zero selects only enabled lockdowns; every other value selects all lockdowns of the
     * organization.
     */
    public final int kind;
    /**
     * Bound as the only text parameter of the WHERE clause, so the result only holds rows of this
     * organization.
     */
    public final String organizationId;
    /**
     * Supplies the instant converter that turns the createdAt and lastEnabledAt text back into
     * instants.
     */
    public final IntercomDataStore converter;

    public LockdownQueryFunction(String organizationId, IntercomDataStore converter, int kind) {
        super();
        this.kind = kind;
        this.organizationId = organizationId;
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object value) {
        ArrayList list;
        switch(this.kind) {
            default: {
                String organizationId = this.organizationId;
                IntercomDataStore converter = this.converter;
                Database database = (Database) value;
                database.getClass();
                // A fresh statement is prepared on each call. The finally block closes it even
                // when binding, column lookup or row mapping throws.
                SqliteStatement statement = database.prepare("SELECT * FROM Lockdowns WHERE organizationId = ?");
                try {
                    statement.bindText(1, organizationId);
                    // Column indexes are looked up by name once, before stepping, so the mapping
                    // does not depend on the column order of SELECT *. A missing column throws
                    // instead of returning a list.
                    int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(statement, "lockdownId");
                    int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(statement, "organizationId");
                    int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(statement, "createdAt");
                    int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(statement, "lastEnabledAt");
                    int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(statement, "enabled");
                    int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(statement, "message");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // The id columns are read without an isNull check, unlike the timestamp
                        // and message columns, which become null when their value is SQL NULL.
                        String lockdownId = LockdownId.constructor_impl(statement.getText(columnIndexOrThrow));
                        String orgId = OrganizationId.constructor_impl(statement.getText(columnIndexOrThrow2));
                        String createdAtText = statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3);
                        Instant createdAt = converter.getInstantConverter().toInstant(createdAtText);
                        String lastEnabledAtText = statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4);
                        Instant lastEnabledAt = converter.getInstantConverter().toInstant(lastEnabledAtText);
                        // Any nonzero stored value counts as enabled; for example, 1 gives true
                        // and 0 gives false.
                        boolean enabled = ((int) statement.getLong(columnIndexOrThrow5)) != 0;
                        String name = statement.getText(columnIndexOrThrow6);
                        String message = statement.isNull(columnIndexOrThrow7) ? null : statement.getText(columnIndexOrThrow7);
                        arrayList.add(new LockdownDatabaseModel(lockdownId, orgId, createdAt, lastEnabledAt, enabled, name, message));
                    }
                    list = arrayList;
                } finally {
                    statement.close();
                }

                return list;
            }
            case 0: {
                String organizationId = this.organizationId;
                IntercomDataStore converter = this.converter;
                Database database = (Database) value;
                database.getClass();
                SqliteStatement statement = database.prepare("SELECT * FROM Lockdowns WHERE organizationId = ? AND enabled = ?");
                try {
                    statement.bindText(1, organizationId);
                    // The enabled column holds 1 for true, so binding 1 keeps only enabled
                    // lockdowns. A row stored with any other nonzero value would not match.
                    statement.bindLong(2, 1);
                    int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(statement, "lockdownId");
                    int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(statement, "organizationId");
                    int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(statement, "createdAt");
                    int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(statement, "lastEnabledAt");
                    int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(statement, "enabled");
                    int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(statement, "message");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String lockdownId = LockdownId.constructor_impl(statement.getText(columnIndexOrThrow));
                        String orgId = OrganizationId.constructor_impl(statement.getText(columnIndexOrThrow2));
                        String createdAtText = statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3);
                        Instant createdAt = converter.getInstantConverter().toInstant(createdAtText);
                        String lastEnabledAtText = statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4);
                        Instant lastEnabledAt = converter.getInstantConverter().toInstant(lastEnabledAtText);
                        boolean enabled = ((int) statement.getLong(columnIndexOrThrow5)) != 0;
                        String name = statement.getText(columnIndexOrThrow6);
                        String message = statement.isNull(columnIndexOrThrow7) ? null : statement.getText(columnIndexOrThrow7);
                        arrayList.add(new LockdownDatabaseModel(lockdownId, orgId, createdAt, lastEnabledAt, enabled, name, message));
                    }
                    list = arrayList;
                } finally {
                    statement.close();
                }

                return list;
            }
        }
    }
}
