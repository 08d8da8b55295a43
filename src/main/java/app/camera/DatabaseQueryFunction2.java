/*
 * Packs single-string database reads and writes, plus one set of navigation options, into one
 * Function1 whose kind picks the branch. Each SQL branch prepares a statement on the given
 * connection, binds value at index 1, steps it, builds its result and closes the statement in a
 * finally block. The statement is therefore closed whether the branch returns or throws, and every
 * result is fully read before that close. OrganizationConfigRepository hands kind 3 to a Room
 * flow, which calls invoke with a connection.
 */
package app.camera;

import app.database.entities.OrganizationConfigDatabaseModel;
import app.database.entities.UserProfileDatabaseModel;
import app.database.entities.UserProfileWithLinkedAccountAndOrgConfig;
import androidx.navigation.NavOptionsBuilder;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import com.meltelin.android.library.common.models.IntercomId;

import java.util.ArrayList;

/**
 * One-argument function whose branch is chosen by kind; value is the single string each branch
 * binds or passes on. Kinds 0 to 13 cast the argument to SQLiteConnection, 14 to
 * NavOptionsBuilder, and everything else, including negative kinds, is refused. Passing the
 * wrong type fails the cast.
 */
public final class DatabaseQueryFunction2 implements Function1 {
    /**
     * Selects the switch branch in invoke; it is set once in the constructor, so an instance
     * always runs the same query.
     */
    public final int kind;
    /**
     * The one string each branch uses. Kinds 12 and 13 reject null with IllegalStateException
     * before binding, while the other SQL kinds pass it straight to bindText.
     */
    public final String value;

    /**
     * The string comes first and the kind second, the reverse of the field order; for example new
     * DatabaseQueryFunction2(orgId, 3) loads a full config row.
     */
    public DatabaseQueryFunction2(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    /**
     * Returns whatever the chosen branch builds: a Boolean, a model or null, a list, a String or
     * null, or Unit for the deletes and the navigation branch.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Flag lookup by config id. When no row matches, z stays false, so a missing config
            // reads the same as a disabled flag; any nonzero stored value, say 1, gives true.
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT mobileNfcFastUnlockEnabled FROM OrganizationsConfigs WHERE id = ?");
                try {
                    boolean z = false;
                    // Binding sits inside try, so a failing bind still reaches the finally that
                    // closes the statement.
                    statement.bindText(1, this.value);
                    // step returns false when no row matches; only the first row is read even if
                    // several share the id.
                    if (statement.step()) {
                        if (((int) statement.getLong(0)) != 0) {
                            z = true;
                        }
                    }
                    return Boolean.valueOf(z);
                } finally {
                    statement.close();
                }
            // The same flag lookup as kind 0, for apiUnlockEnabled, with the same false result
            // when no row matches.
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                SQLiteStatement statement2 = connection2.prepare("SELECT apiUnlockEnabled FROM OrganizationsConfigs WHERE id = ?");
                try {
                    boolean z2 = false;
                    statement2.bindText(1, this.value);
                    if (statement2.step()) {
                        if (((int) statement2.getLong(0)) != 0) {
                            z2 = true;
                        }
                    }
                    return Boolean.valueOf(z2);
                } finally {
                    statement2.close();
                }
            // The same flag lookup again, for bleUnlockEnabled.
            case 2:
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                SQLiteStatement statement3 = connection3.prepare("SELECT bleUnlockEnabled FROM OrganizationsConfigs WHERE id = ?");
                try {
                    boolean z3 = false;
                    statement3.bindText(1, this.value);
                    if (statement3.step()) {
                        if (((int) statement3.getLong(0)) != 0) {
                            z3 = true;
                        }
                    }
                    return Boolean.valueOf(z3);
                } finally {
                    statement3.close();
                }
            // Loads the whole config row, or null when none matches. Column indexes are resolved
            // by name before step, so a table missing any of these nine columns throws even when
            // no row would match.
            case 3:
                SQLiteConnection connection4 = (SQLiteConnection) obj;
                SQLiteStatement statement4 = connection4.prepare("SELECT * FROM OrganizationsConfigs WHERE id = ? LIMIT 1");
                try {
                    statement4.bindText(1, this.value);
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "userAutoBleUnlockEnabled");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "apiUnlockEnabled");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "mobileNfcFastUnlockEnabled");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "mobileNfcUnlockEnabled");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "credentialAutoExpireDuration");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "bleUnlockEnabled");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "geofenceDistance");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "passAppDeviceLimitEnabled");
                    OrganizationConfigDatabaseModel organizationConfigDatabaseModel = null;
                    if (statement4.step()) {
                        // credentialAutoExpireDuration and geofenceDistance are passed on as ints,
                        // id is read as text, and the other six columns become booleans by
                        // comparing with zero.
                        organizationConfigDatabaseModel = new OrganizationConfigDatabaseModel(statement4.getText(columnIndexOrThrow), ((int) statement4.getLong(columnIndexOrThrow2)) != 0, ((int) statement4.getLong(columnIndexOrThrow3)) != 0, ((int) statement4.getLong(columnIndexOrThrow4)) != 0, ((int) statement4.getLong(columnIndexOrThrow5)) != 0, (int) statement4.getLong(columnIndexOrThrow6), ((int) statement4.getLong(columnIndexOrThrow7)) != 0, (int) statement4.getLong(columnIndexOrThrow8), ((int) statement4.getLong(columnIndexOrThrow9)) != 0);
                    }
                    return organizationConfigDatabaseModel;
                } finally {
                    statement4.close();
                }
            // Collects every userGroupId for the user in step order; an unknown user yields an
            // empty list, not null.
            case 4:
                SQLiteConnection connection5 = (SQLiteConnection) obj;
                SQLiteStatement statement5 = connection5.prepare("SELECT userGroupId FROM UserGroups WHERE userId = ?");
                try {
                    statement5.bindText(1, this.value);
                    ArrayList arrayList = new ArrayList();
                    while (statement5.step()) {
                        arrayList.add(statement5.getText(0));
                    }
                    return arrayList;
                } finally {
                    statement5.close();
                }
            // A single step runs the DELETE. Deleting zero rows is not an error, and Unit is
            // returned only after the finally has closed the statement.
            case 5:
                SQLiteConnection connection6 = (SQLiteConnection) obj;
                SQLiteStatement statement6 = connection6.prepare("DELETE FROM UserGroups WHERE userId = ?");
                try {
                    statement6.bindText(1, this.value);
                    statement6.step();
                } finally {
                    statement6.close();
                }
                return kotlin.Unit.INSTANCE;
            // Per-user access flag read from UserProfiles by profile id. As with the config flags,
            // a missing profile reads as false.
            case 6:
                SQLiteConnection connection7 = (SQLiteConnection) obj;
                SQLiteStatement statement7 = connection7.prepare("SELECT mobileAccessAllowed FROM UserProfiles WHERE id = ?");
                try {
                    boolean z4 = false;
                    statement7.bindText(1, this.value);
                    if (statement7.step()) {
                        if (((int) statement7.getLong(0)) != 0) {
                            z4 = true;
                        }
                    }
                    return Boolean.valueOf(z4);
                } finally {
                    statement7.close();
                }
            // The same per-user lookup, for nfcAccessAllowed.
            case 7:
                SQLiteConnection connection8 = (SQLiteConnection) obj;
                SQLiteStatement statement8 = connection8.prepare("SELECT nfcAccessAllowed FROM UserProfiles WHERE id = ?");
                try {
                    boolean z5 = false;
                    statement8.bindText(1, this.value);
                    if (statement8.step()) {
                        if (((int) statement8.getLong(0)) != 0) {
                            z5 = true;
                        }
                    }
                    return Boolean.valueOf(z5);
                } finally {
                    statement8.close();
                }
            // The same per-user lookup, for bluetoothAccessAllowed.
            case 8:
                SQLiteConnection connection9 = (SQLiteConnection) obj;
                SQLiteStatement statement9 = connection9.prepare("SELECT bluetoothAccessAllowed FROM UserProfiles WHERE id = ?");
                try {
                    boolean z6 = false;
                    statement9.bindText(1, this.value);
                    if (statement9.step()) {
                        if (((int) statement9.getLong(0)) != 0) {
                            z6 = true;
                        }
                    }
                    return Boolean.valueOf(z6);
                } finally {
                    statement9.close();
                }
            // Returns the id of one profile in the organization, or null. With no ORDER BY, SQLite
            // picks which profile comes back when several match.
            case 9:
                SQLiteConnection connection10 = (SQLiteConnection) obj;
                SQLiteStatement statement10 = connection10.prepare("SELECT id FROM UserProfiles WHERE organizationId = ? LIMIT 1");
                try {
                    statement10.bindText(1, this.value);
                    String userId = null;
                    // The isNull check keeps a NULL id as null instead of reading it as text.
                    if (statement10.step() && !statement10.isNull(0)) {
                        userId = statement10.getText(0);
                    }
                    return userId;
                } finally {
                    statement10.close();
                }
            // The bound value sits in the LinkedAccounts join condition, not in a WHERE clause, so
            // every UserProfiles row is returned and value only decides which linked account, if
            // any, joins it. A profile matching two linked accounts appears twice, and one with
            // none gets NULL linked-account columns.
            case 10:
                SQLiteConnection connection11 = (SQLiteConnection) obj;
                SQLiteStatement statement11 = connection11.prepare("\n        SELECT \n            up.id AS userId,\n            up.email AS userEmail,\n            up.bluetoothAccessAllowed AS userBluetoothAccessAllowed,\n            up.mobileAccessAllowed AS userMobileAccessAllowed,\n            up.nfcAccessAllowed AS userNfcAccessAllowed,\n            up.organizationId AS orgId,\n            la.organizationName AS orgName,\n            la.organizationShortName AS orgShortName,\n            la.isActive AS isActive,\n            la.signedIn AS signedIn,\n            oc.userAutoBleUnlockEnabled AS orgUserAutoBleUnlockEnabled,\n            oc.apiUnlockEnabled AS orgApiUnlockEnabled,\n            oc.mobileNfcFastUnlockEnabled AS orgMobileNfcFastUnlockEnabled,\n            oc.mobileNfcUnlockEnabled AS orgMobileNfcUnlockEnabled,\n            oc.bleUnlockEnabled AS orgBleUnlockEnabled\n        FROM UserProfiles up\n        LEFT JOIN LinkedAccounts la ON ? = la.userId AND up.organizationId = la.organizationId\n        LEFT JOIN OrganizationsConfigs oc ON up.organizationId = oc.id\n    ");
                try {
                    statement11.bindText(1, this.value);
                    ArrayList arrayList2 = new ArrayList();
                    while (statement11.step()) {
                        // Columns are read by position, 0 to 14, in the order of the SELECT list:
                        // text for the ids, email and organization names, and zero-or-not booleans
                        // for the flags. Reordering the SELECT requires reordering these reads.
                        arrayList2.add(new UserProfileWithLinkedAccountAndOrgConfig(statement11.getText(0), statement11.getText(1), ((int) statement11.getLong(2)) != 0, ((int) statement11.getLong(3)) != 0, ((int) statement11.getLong(4)) != 0, statement11.getText(5), statement11.getText(6), statement11.getText(7), ((int) statement11.getLong(8)) != 0, ((int) statement11.getLong(9)) != 0, ((int) statement11.getLong(10)) != 0, ((int) statement11.getLong(11)) != 0, ((int) statement11.getLong(12)) != 0, ((int) statement11.getLong(13)) != 0, ((int) statement11.getLong(14)) != 0));
                    }
                    return arrayList2;
                } finally {
                    statement11.close();
                }
            // Full profile of one member of the organization, or null when none matches. As with
            // kind 9, the query does not fix which member is chosen.
            case 11:
                SQLiteConnection connection12 = (SQLiteConnection) obj;
                SQLiteStatement statement12 = connection12.prepare("SELECT * FROM UserProfiles WHERE organizationId = ? LIMIT 1");
                try {
                    statement12.bindText(1, this.value);
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "id");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "name");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "email");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "profileImageRefreshTimestamp");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "photoUrl");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "organizationId");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "employeeId");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "bluetoothAccessAllowed");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "mobileAccessAllowed");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "nfcAccessAllowed");
                    app.database.entities.UserProfileDatabaseModel userProfileDatabaseModel = null;
                    String employeeId = null;
                    if (statement12.step()) {
                        String id = statement12.getText(columnIndexOrThrow10);
                        String name = statement12.getText(columnIndexOrThrow11);
                        String email = statement12.getText(columnIndexOrThrow12);
                        // profileImageRefreshTimestamp stays a long, unlike the three access
                        // flags, which are narrowed to int and compared with zero.
                        long j = statement12.getLong(columnIndexOrThrow13);
                        String photoUrl = statement12.getText(columnIndexOrThrow14);
                        String organizationId = statement12.getText(columnIndexOrThrow15);
                        // employeeId is the only column here checked for NULL. A NULL keeps the
                        // null set above; otherwise its text is read.
                        if (!statement12.isNull(columnIndexOrThrow16)) {
                            employeeId = statement12.getText(columnIndexOrThrow16);
                        }
                        userProfileDatabaseModel = new app.database.entities.UserProfileDatabaseModel(id, name, email, j, photoUrl, organizationId, employeeId, ((int) statement12.getLong(columnIndexOrThrow17)) != 0, ((int) statement12.getLong(columnIndexOrThrow18)) != 0, ((int) statement12.getLong(columnIndexOrThrow19)) != 0);
                    }
                    return userProfileDatabaseModel;
                } finally {
                    statement12.close();
                }
            // Clears every lockdown row for the organization. The null check sits inside try, so
            // the thrown IllegalStateException still passes through finally and closes the
            // statement.
            case 12:
                SQLiteConnection connection13 = (SQLiteConnection) obj;
                SQLiteStatement statement13 = connection13.prepare("DELETE FROM Lockdowns WHERE organizationId = ?");
                try {
                    String str = this.value;
                    if (str == null) {
                        throw new IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
                    }
                    statement13.bindText(1, str);
                    statement13.step();
                } finally {
                    statement13.close();
                }
                return kotlin.Unit.INSTANCE;
            // Intercom device ids for the organization, with the same null rule as kind 12. An
            // organization with no intercoms yields an empty list.
            case 13:
                SQLiteConnection connection14 = (SQLiteConnection) obj;
                SQLiteStatement statement14 = connection14.prepare("SELECT deviceId FROM Intercoms WHERE organizationId=?");
                try {
                    String str2 = this.value;
                    if (str2 == null) {
                        throw new IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
                    }
                    statement14.bindText(1, str2);
                    ArrayList arrayList3 = new ArrayList();
                    while (statement14.step()) {
                        // Each deviceId text goes through IntercomId.constructor_impl and then
                        // box_impl, so the list holds IntercomId objects rather than raw strings.
                        arrayList3.add(IntercomId.box_impl(IntercomId.constructor_impl(statement14.getText(0))));
                    }
                    return arrayList3;
                } finally {
                    statement14.close();
                }
            // Navigation options: pop the back stack up to the destination whose route is value,
            // keeping that destination (inclusive false) and not saving the popped entries' state.
            // Launching single top then keeps a destination already on top from being added a
            // second time.
            case 14:
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                options.popUpTo(this.value, popUpTo -> {
                    popUpTo.setSaveState(false);
                    popUpTo.setInclusive(false);
                    return kotlin.Unit.INSTANCE;
                });
                options.setLaunchSingleTop(true);
                return kotlin.Unit.INSTANCE;
            default:
                // Kinds above 14 wrote the value and the int 5 into a properties builder of a
                // library this build does not have; nothing in the tree builds such a kind.
                throw new IllegalArgumentException("DatabaseQueryFunction2 kind " + this.kind);
        }
    }
}
