/*
 * Provides one Function1 whose behaviour is chosen by the integer passed at construction. Most
 * branches act on a SQLite connection: some clear a whole table and return Unit, and others read
 * every row of a table into a list of database models. The remaining branches configure navigation
 * options or a JSON builder, build fade transitions, format one byte as hex, update an elevator
 * timer, run a callback, or wrap and unwrap numbers. The branches share no state, so one instance
 * can be reused for any number of calls of its kind.
 */
package app.camera;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonBuilder;

import app.flow.CollectionUtils;

import transition.TransitionFactory;

import animation.ElevatorTimer;
import animation.NumberWrapper;
import animation.RetryUtils;
import animation.SessionInfo;
import animation.TimerHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import errors.ErrorSource;
import hex.ByteArrayCodec;
import hex.HexCase;
import hex.HexOptions;
import snapshot.SnapshotObserver;
import androidx.navigation.NavOptionsBuilder;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.database.entities.EngineeringAccessEmailsDatabaseModel;
import app.database.entities.FeatureFlagsDatabaseModel;
import app.database.entities.OrganizationConfigDatabaseModel;
import app.database.entities.UserProfileDatabaseModel;

public final class DatabaseQueryFunction implements Function1 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 28 falls to the default branch, which
     * requires its argument to be a NumberWrapper.
     */
    public final int id;

    public DatabaseQueryFunction(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Returned by every branch that only has side effects, so callers always get a non-null
        // result.
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) object;
                // Without a WHERE clause this removes all rows. One step runs the statement, and
                // the finally block closes it even when step throws, so the statement is never
                // left open.
                SQLiteStatement statement = connection.prepare("DELETE FROM Elevators");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("DELETE FROM EngineeringAccessEmails");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("SELECT * FROM EngineeringAccessEmails");
                ArrayList<EngineeringAccessEmailsDatabaseModel> arrayList;
                try {
                    // The column index is looked up by name once before the loop, and the lookup
                    // throws if the column is absent.
                    int n24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
                    arrayList = new ArrayList<EngineeringAccessEmailsDatabaseModel>();
                    // Each step that returns true moves to the next row, so an empty table yields
                    // an empty list rather than null.
                    while (statement.step()) {
                        String string = statement.getText(n24);
                        arrayList.add(new EngineeringAccessEmailsDatabaseModel(string));
                    }
                } finally {
                    statement.close();
                }
                // Reached only after every row has been read, because any exception inside the try
                // block propagates once the statement is closed.
                return arrayList;
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("DELETE FROM Favorites");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("DELETE FROM FeatureFlags");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("SELECT * FROM FeatureFlags");
                ArrayList<FeatureFlagsDatabaseModel> arrayList;
                try {
                    // Both columns are read as text, and neither is checked for NULL.
                    int n22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organizationId");
                    int n23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "featureFlagId");
                    arrayList = new ArrayList<FeatureFlagsDatabaseModel>();
                    while (statement.step()) {
                        String string = statement.getText(n22);
                        String string7 = statement.getText(n23);
                        arrayList.add(new FeatureFlagsDatabaseModel(string, string7));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("DELETE FROM Floors");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("DELETE FROM Intercoms");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("DELETE FROM LinkedAccounts");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("DELETE FROM OrganizationsConfigs");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("SELECT * FROM OrganizationsConfigs");
                ArrayList<OrganizationConfigDatabaseModel> arrayList;
                try {
                    // Columns are resolved by name, so the mapping does not depend on the column
                    // order in the table.
                    int n12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int n13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAutoBleUnlockEnabled");
                    int n14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "apiUnlockEnabled");
                    int n15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mobileNfcFastUnlockEnabled");
                    int n16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mobileNfcUnlockEnabled");
                    int n17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "credentialAutoExpireDuration");
                    int n18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bleUnlockEnabled");
                    int n19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "geofenceDistance");
                    int n20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "passAppDeviceLimitEnabled");
                    arrayList = new ArrayList<OrganizationConfigDatabaseModel>();
                    while (statement.step()) {
                        String string = statement.getText(n12);
                        // Flags are stored as integers. Each long is narrowed to int before the
                        // comparison, so only its low 32 bits decide; for example, 1 gives true
                        // and 0 gives false.
                        boolean bl4 = (int) statement.getLong(n13) != 0;
                        boolean bl5 = (int) statement.getLong(n14) != 0;
                        boolean bl6 = (int) statement.getLong(n15) != 0;
                        boolean bl7 = (int) statement.getLong(n16) != 0;
                        // The duration is narrowed to int, so only its low 32 bits are kept.
                        int n21 = (int) statement.getLong(n17);
                        boolean bl8 = (int) statement.getLong(n18) != 0;
                        // The geofence distance is narrowed to int in the same way.
                        int n = (int) statement.getLong(n19);
                        boolean bl9 = (int) statement.getLong(n20) != 0;
                        arrayList.add(new OrganizationConfigDatabaseModel(string, bl4, bl5, bl6, bl7, n21, bl8, n, bl9));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("DELETE FROM UserGroups");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("SELECT * FROM UserProfiles");
                ArrayList<UserProfileDatabaseModel> arrayList;
                try {
                    int n2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int n3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int n4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
                    int n5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileImageRefreshTimestamp");
                    int n6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoUrl");
                    int n7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organizationId");
                    int n8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "employeeId");
                    int n9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bluetoothAccessAllowed");
                    int n10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mobileAccessAllowed");
                    int n11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nfcAccessAllowed");
                    arrayList = new ArrayList<UserProfileDatabaseModel>();
                    while (statement.step()) {
                        String string = statement.getText(n2);
                        String string2 = statement.getText(n3);
                        String string3 = statement.getText(n4);
                        // The refresh timestamp is the only value kept as a full long.
                        long l = statement.getLong(n5);
                        String string4 = statement.getText(n6);
                        String string5 = statement.getText(n7);
                        // employeeId is the only column checked for NULL here. A NULL value
                        // becomes a Java null instead of being read as text.
                        String string6 = statement.isNull(n8) ? null : statement.getText(n8);
                        boolean bl = (int) statement.getLong(n9) != 0;
                        boolean bl2 = (int) statement.getLong(n10) != 0;
                        boolean bl3 = (int) statement.getLong(n11) != 0;
                        arrayList.add(new UserProfileDatabaseModel(string, string2, string3, l, string4, string5, string6, bl, bl2, bl3));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) object;
                SQLiteStatement statement = connection.prepare("DELETE FROM UserProfiles");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 14: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) object;
                // Cases 14 and 23 do the same thing: they set launchSingleTop and return Unit.
                navOptions.setLaunchSingleTop(true);
                return unit;
            }
            case 15: {
                // Cases 15 and 17 build the same fade-in, and case 16 builds the matching fade-out
                // from the same spec arguments.
                return TransitionFactory.fadeIn(RetryUtils.animationSpec(300, 6, null), 2);
            }
            case 16: {
                return TransitionFactory.fadeOut(RetryUtils.animationSpec(300, 6, null), 2);
            }
            case 17: {
                return TransitionFactory.fadeIn(RetryUtils.animationSpec(300, 6, null), 2);
            }
            case 18: {
                // Narrows a context element to a dispatcher holder, or null when it is not one
                ErrorSource element = (ErrorSource) object;
                // The cast above throws if the argument is not an ErrorSource. An ErrorSource that
                // is not a dispatcher yields null.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
            case 19: {
                // Formats a single byte as hexadecimal text
                byte byteValue = (Byte) object;
                int[] lookupTable = ByteArrayCodec.lookupTable;
                HexCase format = HexCase.DEFAULT;
                String digits;
                // The case flag selects the digit alphabet, so the same byte renders as "3a" or
                // "3A".
                if (format.upperCase) {
                    digits = "0123456789ABCDEF";
                } else {
                    digits = "0123456789abcdef";
                }
                HexOptions byteOptions = format.byteOptions;
                String result;
                if (byteOptions.simple) {
                    // Shifting right by 4 and masking with 0xf takes the high nibble, and masking
                    // alone takes the low nibble. The mask discards the sign extension of negative
                    // bytes: for byte -1, (-1 >> 4) & 0xf is 15 and -1 & 0xf is 15, giving "ff".
                    // For 58, the nibbles are 3 and 10, giving "3a".
                    char[] chars = {digits.charAt(byteValue >> 4 & 0xf), digits.charAt(byteValue & 0xf)};
                    result = new String(chars);
                } else {
                    // Any options other than the simple kind are left to
                    // ByteArrayCodec.formatByte.
                    result = ByteArrayCodec.formatByte(byteValue, byteOptions, digits, 8);
                }
                return result;
            }
            case 20: {
                // Cases 20, 21 and 24 ignore their argument and only return Unit.
                return unit;
            }
            case 21: {
                return unit;
            }
            case 22: {
                JsonBuilder builder = (JsonBuilder) object;
                // The builder is changed in place, so the branch returns Unit rather than the
                // builder. It puts a class discriminator on all JSON objects, writes properties
                // that hold default values, and pretty-prints the output.
                builder.setClassDiscriminatorMode(ClassDiscriminatorMode.ALL_JSON_OBJECTS);
                builder.setEncodeDefaults(true);
                builder.setPrettyPrint(true);
                return unit;
            }
            case 23: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) object;
                navOptions.setLaunchSingleTop(true);
                return unit;
            }
            case 24: {
                return unit;
            }
            case 25: {
                // Re-reads the total duration and updates the running session when it changed
                ElevatorTimer elevatorTimer = (ElevatorTimer) object;
                // totalDuration is sampled before and after observeReads, so a change made during
                // that call shows up as a difference between the two values.
                long l = elevatorTimer.totalDuration;
                ((SnapshotObserver) TimerHolder.lazyObserver.getValue()).observeReads(elevatorTimer, TimerHolder.onDurationChanged, elevatorTimer.durationReader);
                long l2 = elevatorTimer.totalDuration;
                if (l != l2) {
                    SessionInfo session = elevatorTimer.session;
                    if (session != null) {
                        // If the running session has already passed the new duration, the
                        // animation restarts. For example, an elapsed time of 500 with a new
                        // duration of 400 resets it, while a new duration of 800 is written into
                        // the session instead.
                        if (session.elapsed > l2) {
                            elevatorTimer.resetAnimation();
                        } else {
                            session.duration = l2;
                            if (session.pending == null) {
                                // The remaining time is recomputed only while nothing is pending,
                                // as (1 - progress) * totalDuration rounded to a long. For
                                // example, progress 0.25 with a duration of 800 gives 600.
                                session.remaining = CollectionUtils.roundToLong((1.0 - session.progress.get(0)) * elevatorTimer.totalDuration);
                            }
                        }
                    } else if (l2 != 0L) {
                        // With no session, a non-zero new duration starts the animation, while a
                        // duration of zero leaves the timer idle.
                        elevatorTimer.startAnimation();
                    }
                }
                return unit;
            }
            case 26: {
                ((Function0) object).invoke();
                return unit;
            }
            case 27: {
                float floatValue = (Float) object;
                // Cases 27 and 28 box a float or an int into the same wrapper type, which the
                // default branch unwraps.
                return new NumberWrapper(floatValue);
            }
            case 28: {
                int intValue = (Integer) object;
                return new NumberWrapper(intValue);
            }
            default:
                // The wrapped value is narrowed to int.
                return (int) ((NumberWrapper) object).value;
        }
    }
}
