/*
 * Bundles 29 numbered behaviours plus a fallback into one Function1, so one class can stand in for
 * many lambdas that each close over a single String. The caller fixes argument and caseIndex at
 * construction. Each invoke call casts its input to the type the chosen branch expects and returns
 * that branch's result as Any?. Builder branches write label, level, title, icon or size entries
 * into a PropertyBuilder and return Unit, and passkey branches forward to
 * PasskeyAuthenticationResponse. Database branches prepare one statement, bind argument as its
 * only parameter, map rows to models and close the statement in finally.
 */
package androidx.compose.foundation

import com.meltelin.android.library.auth.data.model.PasskeyAuthenticationResponse
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.OrganizationName
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.ShardName
import com.meltelin.android.library.common.models.UserId
import database.Database
import app.e2ee.E2EEKey
import app.database.entities.DoorDatabaseModel
import app.database.entities.ElevatorDatabaseModel
import app.database.entities.FavoritesDatabaseModel
import app.database.entities.IntercomsDatabaseModel
import app.database.entities.LinkedAccountDatabaseModel
import kotlinx.serialization.json.JsonElement
import property.DefaultValue
import property.FieldDescriptors
import property.PropertyBuilder
import property.PropertyKeys
import app.support.AppUtils
import ui.ElevatorStateHolder
import app.database.users.OrganizationDatabaseModel
import app.database.users.UserDatabaseModel
import util.StringSearch

/**
 * Several small functions sharing one captured string argument; [caseIndex] selects which one runs.
 */
class StoreQueryFunction(
    val argument: String?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * The input type is fixed by caseIndex, not checked: each branch starts with an unchecked `as`
     * cast, so passing, say, a String to a database branch throws ClassCastException before any
     * work is done. The result type also varies by branch: Unit, Boolean, Int, String, a model, a
     * nullable model, a list, or whatever a passkey helper returns.
     */
    override fun invoke(value: Any?): Any? {
        return when(caseIndex) {
            // Binds argument as the label and then the level 5 through FieldDescriptors; the two
            // calls run in that order on the same builder.
            0 -> {
                val builder = value as PropertyBuilder
                FieldDescriptors.bindLabel(builder, argument)
                FieldDescriptors.bindLevel(builder, 5)
                // Builder branches return Unit explicitly so the when expression still yields a
                // value of type Any?.
                Unit
            }

            // Label only, with no level, unlike case 0.
            1 -> {
                FieldDescriptors.bindLabel(value as PropertyBuilder, argument)
                Unit
            }

            // Writes argument straight under labelKey instead of going through
            // FieldDescriptors.bindLabel as cases 0, 1 and 3 do.
            2 -> {
                val builder = value as PropertyBuilder
                builder.set(
                    PropertyKeys.labelKey,
                    argument
                )
                Unit
            }

            // Performs exactly the same steps as case 0: label from argument, then level 5.
            3 -> {
                val builder = value as PropertyBuilder
                FieldDescriptors.bindLabel(builder, argument)
                FieldDescriptors.bindLevel(builder, 5)
                Unit
            }

            // Like case 2, but also stores 0.0f under sizeKey after the label.
            4 -> {
                val builder = value as PropertyBuilder
                builder.set(
                    PropertyKeys.labelKey,
                    argument
                )
                builder.set(PropertyKeys.sizeKey, 0.0f)
                Unit
            }

            // Passes argument first and the input, cast to String, second; the helper's return
            // value becomes this call's result unchanged.
            5 -> PasskeyAuthenticationResponse.decodeUserHandle(
                argument,
                value as String
            )

            // Same argument order as case 5, but the input must be a JsonElement.
            6 -> PasskeyAuthenticationResponse.transformUserHandle(
                argument,
                value as JsonElement
            )

            // Also takes a JsonElement, but goes through normalizeUserHandle rather than
            // transformUserHandle.
            7 -> PasskeyAuthenticationResponse.normalizeUserHandle(
                argument,
                value as JsonElement
            )

            // Stores a freshly built DefaultValue under iconKey before writing the label, so each
            // call puts a new instance in the builder.
            8 -> {
                val builder = value as PropertyBuilder
                builder.set(
                    PropertyKeys.iconKey,
                    DefaultValue()
                )
                builder.set(
                    PropertyKeys.labelKey,
                    argument
                )
                Unit
            }

            // Writes argument under titleKey rather than labelKey.
            9 -> {
                val builder = value as PropertyBuilder
                builder.set(
                    PropertyKeys.titleKey,
                    argument
                )
                Unit
            }

            // Returns a Boolean that compares only the pair's first element with argument. Kotlin
            // == calls equals, so a null argument matches a null first, and "a" matches Pair("a",
            // 1) but not Pair(1, "a").
            10 -> {
                val pair = value as Pair<*, *>
                pair.first == argument
            }

            // Looks up a single organization by id and returns an OrganizationDatabaseModel, or
            // null when no row matches.
            11 -> {
                val db = value as Database
                val query = "SELECT * FROM Organizations WHERE organizationId = ? LIMIT 1"
                val statement = db.prepareStatement(query)
                try {
                    // A null argument binds SQL NULL. Because `organizationId = NULL` is never
                    // true in SQL, that case always falls through to the null result below.
                    if (argument == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, argument)
                    }
                    // Column positions are resolved by name once, before stepping, so the mapping
                    // below does not depend on the column order that SELECT * produces.
                    val columnIndexId = AppUtils.getColumnIndexOrThrow(statement, "organizationId")
                    val columnIndexName = AppUtils.getColumnIndexOrThrow(statement, "organizationName")
                    val columnIndexShortName = AppUtils.getColumnIndexOrThrow(statement, "organizationShortName")
                    val columnIndexShardName = AppUtils.getColumnIndexOrThrow(statement, "shardName")
                    // Only one step is taken: LIMIT 1 means at most one row, and a false step
                    // means no match.
                    if (statement.step()) {
                        OrganizationDatabaseModel(
                            organizationId = OrganizationId(statement.getString(columnIndexId)),
                            organizationName = OrganizationName(statement.getString(columnIndexName)),
                            organizationShortName = OrganizationShortName(statement.getString(columnIndexShortName)),
                            shardName = ShardName(statement.getString(columnIndexShardName))
                        )
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement even when binding, the column
                    // lookup or model construction throws.
                    statement.close()
                }
            }

            // Looks up a single user by id and returns a UserDatabaseModel, or null. A null
            // argument binds NULL, which matches nothing.
            12 -> {
                val db = value as Database
                val query = "SELECT * FROM Users WHERE userId = ? LIMIT 1"
                val statement = db.prepareStatement(query)
                try {
                    if (argument == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, argument)
                    }
                    val columnIndexId = AppUtils.getColumnIndexOrThrow(statement, "userId")
                    val columnIndexOrgId = AppUtils.getColumnIndexOrThrow(statement, "organizationId")
                    val columnIndexEmail = AppUtils.getColumnIndexOrThrow(statement, "email")
                    val columnIndexName = AppUtils.getColumnIndexOrThrow(statement, "name")
                    val columnIndexFirstName = AppUtils.getColumnIndexOrThrow(statement, "firstName")
                    val columnIndexLastName = AppUtils.getColumnIndexOrThrow(statement, "lastName")
                    val columnIndexIntercomHash = AppUtils.getColumnIndexOrThrow(statement, "intercomHash")
                    // The three flag columns are read as integers and turned into booleans below:
                    // 0 gives false and any other value gives true after narrowing to Int, so 1
                    // gives true.
                    val columnIndexEmailVerified = AppUtils.getColumnIndexOrThrow(statement, "isEmailVerified")
                    // phoneNumber is the only column here that is checked with isNull; it maps to
                    // a Kotlin null. Every other text column goes straight through getString.
                    val columnIndexPhoneNumber = AppUtils.getColumnIndexOrThrow(statement, "phoneNumber")
                    val columnIndexPhoneVerified = AppUtils.getColumnIndexOrThrow(statement, "isPhoneNumberVerified")
                    val columnIndexProvisioned = AppUtils.getColumnIndexOrThrow(statement, "isProvisioned")
                    // A false step here means no user has this id, and the branch returns null
                    // instead of throwing.
                    if (statement.step()) {
                        UserDatabaseModel(
                            userId = UserId(statement.getString(columnIndexId)),
                            organizationId = OrganizationId(statement.getString(columnIndexOrgId)),
                            userEmail = Email(statement.getString(columnIndexEmail)),
                            userName = statement.getString(columnIndexName),
                            userFirstName = statement.getString(columnIndexFirstName),
                            userLastName = statement.getString(columnIndexLastName),
                            intercomHash = statement.getString(columnIndexIntercomHash),
                            isEmailVerified = statement.getLong(columnIndexEmailVerified).toInt().let { it != 0 },
                            phoneNumber = if (statement.isNull(columnIndexPhoneNumber)) null else statement.getString(columnIndexPhoneNumber),
                            isPhoneNumberVerified = statement.getLong(columnIndexPhoneVerified).toInt().let { it != 0 },
                            isProvisioned = statement.getLong(columnIndexProvisioned).toInt().let { it != 0 }
                        )
                    } else {
                        null
                    }
                } finally {
                    // The finally block closes the statement whether or not a row was found.
                    statement.close()
                }
            }

            // Runs the same query and mapping as case 11: one organization by id, or null. A null
            // argument binds NULL and yields null.
            13 -> {
                val db = value as Database
                val query = "SELECT * FROM Organizations WHERE organizationId = ? LIMIT 1"
                val statement = db.prepareStatement(query)
                try {
                    if (argument == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, argument)
                    }
                    val columnIndexId = AppUtils.getColumnIndexOrThrow(statement, "organizationId")
                    val columnIndexName = AppUtils.getColumnIndexOrThrow(statement, "organizationName")
                    val columnIndexShortName = AppUtils.getColumnIndexOrThrow(statement, "organizationShortName")
                    val columnIndexShardName = AppUtils.getColumnIndexOrThrow(statement, "shardName")
                    if (statement.step()) {
                        OrganizationDatabaseModel(
                            organizationId = OrganizationId(statement.getString(columnIndexId)),
                            organizationName = OrganizationName(statement.getString(columnIndexName)),
                            organizationShortName = OrganizationShortName(statement.getString(columnIndexShortName)),
                            shardName = ShardName(statement.getString(columnIndexShardName))
                        )
                    } else {
                        null
                    }
                } finally {
                    // As in case 11, the statement is closed in finally on every path.
                    statement.close()
                }
            }

            // Runs the same query and mapping as case 12: one user by id, or null, with the same
            // handling of phoneNumber and the flag columns.
            14 -> {
                val db = value as Database
                val query = "SELECT * FROM Users WHERE userId = ? LIMIT 1"
                val statement = db.prepareStatement(query)
                try {
                    if (argument == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, argument)
                    }
                    val columnIndexId = AppUtils.getColumnIndexOrThrow(statement, "userId")
                    val columnIndexOrgId = AppUtils.getColumnIndexOrThrow(statement, "organizationId")
                    val columnIndexEmail = AppUtils.getColumnIndexOrThrow(statement, "email")
                    val columnIndexName = AppUtils.getColumnIndexOrThrow(statement, "name")
                    val columnIndexFirstName = AppUtils.getColumnIndexOrThrow(statement, "firstName")
                    val columnIndexLastName = AppUtils.getColumnIndexOrThrow(statement, "lastName")
                    val columnIndexIntercomHash = AppUtils.getColumnIndexOrThrow(statement, "intercomHash")
                    val columnIndexEmailVerified = AppUtils.getColumnIndexOrThrow(statement, "isEmailVerified")
                    val columnIndexPhoneNumber = AppUtils.getColumnIndexOrThrow(statement, "phoneNumber")
                    val columnIndexPhoneVerified = AppUtils.getColumnIndexOrThrow(statement, "isPhoneNumberVerified")
                    val columnIndexProvisioned = AppUtils.getColumnIndexOrThrow(statement, "isProvisioned")
                    if (statement.step()) {
                        UserDatabaseModel(
                            userId = UserId(statement.getString(columnIndexId)),
                            organizationId = OrganizationId(statement.getString(columnIndexOrgId)),
                            userEmail = Email(statement.getString(columnIndexEmail)),
                            userName = statement.getString(columnIndexName),
                            userFirstName = statement.getString(columnIndexFirstName),
                            userLastName = statement.getString(columnIndexLastName),
                            intercomHash = statement.getString(columnIndexIntercomHash),
                            isEmailVerified = statement.getLong(columnIndexEmailVerified).toInt().let { it != 0 },
                            phoneNumber = if (statement.isNull(columnIndexPhoneNumber)) null else statement.getString(columnIndexPhoneNumber),
                            isPhoneNumberVerified = statement.getLong(columnIndexPhoneVerified).toInt().let { it != 0 },
                            isProvisioned = statement.getLong(columnIndexProvisioned).toInt().let { it != 0 }
                        )
                    } else {
                        null
                    }
                } finally {
                    // Closed in finally, as in the other lookup branches.
                    statement.close()
                }
            }

            // Resets an elevator selection to the id in argument. The floor is set to -1, and the
            // flags are set to loading false, error false and enabled true.
            15 -> {
                val state = value as ElevatorStateHolder
                // The id is applied before the floor, and the floor before the three flags; the
                // holder ends in the same state whatever it held before.
                state.setSelectedId(argument)
                state.setSelectedFloor(-1)
                state.loading = false
                state.error = false
                state.enabled = true
                Unit
            }

            // Merges argument with the input string. A null argument throws NullPointerException
            // at the `!!` on either path.
            16 -> {
                val current = value as String
                // When StringSearch accepts the input, the longer string wins and the input wins
                // ties. With argument "ab", input "abc" returns "abc", and input "a" returns "ab".
                if (StringSearch.isMatch(current)) {
                    if (current.length >= (argument)!!.length) current else argument
                } else {
                    (argument)!! + current
                }
            }

            // Loads one E2EEKey by exact keyId. There is no LIMIT, but only the first row is read.
            // The result is null when no row has that id.
            17 -> {
                val db = value as Database
                val sql = "SELECT * FROM E2EEKeys WHERE keyId = ?"
                val stmt = db.prepareStatement(sql)
                try {
                    // Unlike cases 11 to 14, there is no null branch here: a null argument throws
                    // at `!!` inside try, and finally still closes the statement.
                    stmt.bindString(1, argument!!)
                    val colKeyId = AppUtils.getColumnIndexOrThrow(stmt, "keyId")
                    val colKeyBytes = AppUtils.getColumnIndexOrThrow(stmt, "keyBytes")
                    if (stmt.step()) {
                        // keyBytes is read as a blob, and keyId as text.
                        E2EEKey(
                            keyId = stmt.getString(colKeyId),
                            keyBytes = stmt.getBlob(colKeyBytes)
                        )
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }

            // Returns true when any stored keyId starts with argument. EXISTS always yields one
            // row holding 0 or 1, so the false fallback covers only a step that yields no row.
            18 -> {
                val db = value as Database
                // The pattern is argument followed by '%'. LIKE treats any '%' or '_' inside
                // argument as wildcards too, so argument "k_" matches "kA1" as well as "k_1".
                val sql = "SELECT EXISTS(SELECT * FROM E2EEKeys WHERE keyId LIKE ? || '%')"
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    if (stmt.step()) {
                        stmt.getLong(0).toInt() != 0
                    } else {
                        false
                    }
                } finally {
                    stmt.close()
                }
            }

            // Lists every door in the organization named by argument by walking Doors to Floors to
            // Buildings. The result is a list that is empty when nothing matches.
            19 -> {
                val db = value as Database
                // Inner joins keep only doors whose floor and building rows both exist. Selecting
                // d.* returns door columns alone, so the floor and building columns never reach
                // the mapping.
                val sql = "\n        SELECT d.* FROM Doors AS d\n        INNER JOIN Floors AS f ON d.floorId = f.id\n        INNER JOIN Buildings AS b ON f.buildingId = b.id\n        WHERE b.organizationId = ?\n    "
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    val colId = AppUtils.getColumnIndexOrThrow(stmt, "id")
                    val colName = AppUtils.getColumnIndexOrThrow(stmt, "name")
                    val colFloor = AppUtils.getColumnIndexOrThrow(stmt, "floorId")
                    val colThumb = AppUtils.getColumnIndexOrThrow(stmt, "thumbnailUrl")
                    val colSerial = AppUtils.getColumnIndexOrThrow(stmt, "serial")
                    val colMajor = AppUtils.getColumnIndexOrThrow(stmt, "major")
                    val colMinor = AppUtils.getColumnIndexOrThrow(stmt, "minor")
                    val items = mutableListOf<DoorDatabaseModel>()
                    // Reads every row, not just the first. thumbnailUrl and serial may be null,
                    // while major and minor are narrowed from Long to Int.
                    while (stmt.step()) {
                        items.add(
                            DoorDatabaseModel(
                                id = stmt.getString(colId),
                                name = stmt.getString(colName),
                                floorId = stmt.getString(colFloor),
                                thumbnailUrl = if (stmt.isNull(colThumb)) null else stmt.getString(colThumb),
                                serial = if (stmt.isNull(colSerial)) null else stmt.getString(colSerial),
                                major = stmt.getLong(colMajor).toInt(),
                                minor = stmt.getLong(colMinor).toInt()
                            )
                        )
                    }
                    // The list is built in the order the statement returns rows, and the query
                    // sets no ORDER BY.
                    items
                } finally {
                    stmt.close()
                }
            }

            // Lists the elevators of an organization through their building. The result is a list
            // that is empty when nothing matches.
            20 -> {
                val db = value as Database
                // A NULL buildingId cannot satisfy `e.buildingId = b.id`, so the isNull check on
                // buildingId below never fires for rows this join returns.
                val sql = "\n        SELECT e.* FROM Elevators AS e\n        INNER JOIN Buildings AS b ON e.buildingId = b.id\n        WHERE b.organizationId = ?\n    "
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    val colId = AppUtils.getColumnIndexOrThrow(stmt, "id")
                    val colName = AppUtils.getColumnIndexOrThrow(stmt, "name")
                    val colBuilding = AppUtils.getColumnIndexOrThrow(stmt, "buildingId")
                    val colMajor = AppUtils.getColumnIndexOrThrow(stmt, "major")
                    val colMinor = AppUtils.getColumnIndexOrThrow(stmt, "minor")
                    val colSerial = AppUtils.getColumnIndexOrThrow(stmt, "serial")
                    val items = mutableListOf<ElevatorDatabaseModel>()
                    // Builds each model with named arguments, so the order written here need not
                    // follow the constructor's order.
                    while (stmt.step()) {
                        items.add(
                            ElevatorDatabaseModel(
                                major = stmt.getLong(colMajor).toInt(),
                                minor = stmt.getLong(colMinor).toInt(),
                                id = stmt.getString(colId),
                                name = stmt.getString(colName),
                                buildingId = if (stmt.isNull(colBuilding)) null else stmt.getString(colBuilding),
                                serial = if (stmt.isNull(colSerial)) null else stmt.getString(colSerial)
                            )
                        )
                    }
                    items
                } finally {
                    stmt.close()
                }
            }

            // Counts the favorites of an organization. COUNT(*) always yields one row, so a
            // missing match returns 0 from the query itself; the else branch is only a guard for a
            // step that yields nothing.
            21 -> {
                val db = value as Database
                val sql = "SELECT COUNT(*) FROM Favorites WHERE organizationId = ?"
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    if (stmt.step()) {
                        stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    stmt.close()
                }
            }

            // Deletes the favorite with id argument and returns Unit whether zero or one row was
            // removed; the result of step is discarded.
            22 -> {
                val db = value as Database
                val sql = "DELETE FROM Favorites WHERE id = ?"
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    // A single step runs the DELETE; no rows are read.
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }

            // Lists the favorites of an organization, reading id and organizationId from each row
            // into FavoritesDatabaseModel.
            23 -> {
                val db = value as Database
                val sql = "SELECT * FROM Favorites WHERE organizationId = ?"
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    val colId = AppUtils.getColumnIndexOrThrow(stmt, "id")
                    val colOrgId = AppUtils.getColumnIndexOrThrow(stmt, "organizationId")
                    val items = mutableListOf<FavoritesDatabaseModel>()
                    while (stmt.step()) {
                        items.add(
                            FavoritesDatabaseModel(
                                id = stmt.getString(colId),
                                organizationId = stmt.getString(colOrgId)
                            )
                        )
                    }
                    items
                } finally {
                    stmt.close()
                }
            }

            // Returns whether a favorite with id argument exists. `COUNT(*) > 0` gives 0 or 1, and
            // that is turned into false or true.
            24 -> {
                val db = value as Database
                val sql = "SELECT COUNT(*) > 0 FROM Favorites WHERE id = ?"
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    if (stmt.step()) {
                        stmt.getLong(0).toInt() != 0
                    } else {
                        false
                    }
                } finally {
                    stmt.close()
                }
            }

            // Lists every intercom stored for the user id in argument. The three capability
            // columns, hasLock, isEmergencyPhone and hasCamera, become booleans through a non-zero
            // test.
            25 -> {
                val db = value as Database
                val sql = "SELECT * FROM Intercoms WHERE userId = ?"
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    val colIntercomId = AppUtils.getColumnIndexOrThrow(stmt, "intercomId")
                    val colDeviceModelId = AppUtils.getColumnIndexOrThrow(stmt, "deviceModelId")
                    val colUserId = AppUtils.getColumnIndexOrThrow(stmt, "userId")
                    val colOrgId = AppUtils.getColumnIndexOrThrow(stmt, "organizationId")
                    val colSiteId = AppUtils.getColumnIndexOrThrow(stmt, "siteId")
                    val colSerial = AppUtils.getColumnIndexOrThrow(stmt, "serialNumber")
                    val colName = AppUtils.getColumnIndexOrThrow(stmt, "name")
                    val colHasLock = AppUtils.getColumnIndexOrThrow(stmt, "hasLock")
                    val colIsEmergency = AppUtils.getColumnIndexOrThrow(stmt, "isEmergencyPhone")
                    val colHasCamera = AppUtils.getColumnIndexOrThrow(stmt, "hasCamera")
                    val result = mutableListOf<IntercomsDatabaseModel>()
                    while (stmt.step()) {
                        result.add(
                            IntercomsDatabaseModel(
                                intercomId = stmt.getString(colIntercomId),
                                deviceModelId = stmt.getString(colDeviceModelId),
                                userId = stmt.getString(colUserId),
                                organizationId = stmt.getString(colOrgId),
                                siteId = stmt.getString(colSiteId),
                                serialNumber = stmt.getString(colSerial),
                                name = stmt.getString(colName),
                                hasLock = stmt.getLong(colHasLock).toInt() != 0,
                                isEmergencyPhone = stmt.getLong(colIsEmergency).toInt() != 0,
                                hasCamera = stmt.getLong(colHasCamera).toInt() != 0
                            )
                        )
                    }
                    result
                } finally {
                    stmt.close()
                }
            }

            // Removes all intercom rows for the user in one statement, however many there are, and
            // returns Unit.
            26 -> {
                val db = value as Database
                val sql = "DELETE FROM Intercoms WHERE userId = ?"
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }

            // Lists linked accounts for the user, keeping only rows where signedIn is 1. The
            // signedIn flag in each result is therefore always true.
            27 -> {
                val db = value as Database
                val sql = "SELECT * FROM LinkedAccounts WHERE userId = ? AND signedIn = 1"
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    val colOrgId = AppUtils.getColumnIndexOrThrow(stmt, "organizationId")
                    val colUserId = AppUtils.getColumnIndexOrThrow(stmt, "userId")
                    val colEmail = AppUtils.getColumnIndexOrThrow(stmt, "userEmail")
                    val colOrgName = AppUtils.getColumnIndexOrThrow(stmt, "organizationName")
                    val colOrgShortName = AppUtils.getColumnIndexOrThrow(stmt, "organizationShortName")
                    val colInitials = AppUtils.getColumnIndexOrThrow(stmt, "initials")
                    val colIsActive = AppUtils.getColumnIndexOrThrow(stmt, "isActive")
                    val colSignedIn = AppUtils.getColumnIndexOrThrow(stmt, "signedIn")
                    // isActive and signedIn are stored as integers and become booleans through a
                    // non-zero test.
                    val results = mutableListOf<LinkedAccountDatabaseModel>()
                    while (stmt.step()) {
                        results.add(
                            LinkedAccountDatabaseModel(
                                organizationId = stmt.getString(colOrgId),
                                userId = stmt.getString(colUserId),
                                userEmail = stmt.getString(colEmail),
                                organizationName = stmt.getString(colOrgName),
                                organizationShortName = stmt.getString(colOrgShortName),
                                initials = stmt.getString(colInitials),
                                isActive = stmt.getLong(colIsActive).toInt() != 0,
                                signedIn = stmt.getLong(colSignedIn).toInt() != 0
                            )
                        )
                    }
                    results
                } finally {
                    stmt.close()
                }
            }

            // Same mapping as case 27, but without the signedIn filter, so signed-out linked
            // accounts are returned too.
            28 -> {
                val db = value as Database
                val sql = "SELECT * FROM LinkedAccounts WHERE userId = ?"
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    val colOrgId = AppUtils.getColumnIndexOrThrow(stmt, "organizationId")
                    val colUserId = AppUtils.getColumnIndexOrThrow(stmt, "userId")
                    val colEmail = AppUtils.getColumnIndexOrThrow(stmt, "userEmail")
                    val colOrgName = AppUtils.getColumnIndexOrThrow(stmt, "organizationName")
                    val colOrgShortName = AppUtils.getColumnIndexOrThrow(stmt, "organizationShortName")
                    val colInitials = AppUtils.getColumnIndexOrThrow(stmt, "initials")
                    val colIsActive = AppUtils.getColumnIndexOrThrow(stmt, "isActive")
                    val colSignedIn = AppUtils.getColumnIndexOrThrow(stmt, "signedIn")
                    val results = mutableListOf<LinkedAccountDatabaseModel>()
                    while (stmt.step()) {
                        results.add(
                            LinkedAccountDatabaseModel(
                                organizationId = stmt.getString(colOrgId),
                                userId = stmt.getString(colUserId),
                                userEmail = stmt.getString(colEmail),
                                organizationName = stmt.getString(colOrgName),
                                organizationShortName = stmt.getString(colOrgShortName),
                                initials = stmt.getString(colInitials),
                                isActive = stmt.getLong(colIsActive).toInt() != 0,
                                signedIn = stmt.getLong(colSignedIn).toInt() != 0
                            )
                        )
                    }
                    results
                } finally {
                    stmt.close()
                }
            }

            else -> {
                // Every caseIndex outside 0 to 28, including negative values, reaches this branch.
                // It reads one organization's mobileNfcUnlockEnabled flag by config id.
                val db = value as Database
                val sql = "SELECT mobileNfcUnlockEnabled FROM OrganizationsConfigs WHERE id = ?"
                val stmt = db.prepareStatement(sql)
                try {
                    stmt.bindString(1, argument!!)
                    // A missing config row gives false, and a stored value gives true when it is
                    // non-zero.
                    if (stmt.step()) {
                        stmt.getLong(0).toInt() != 0
                    } else {
                        false
                    }
                } finally {
                    // Closed in finally, as every database branch does.
                    stmt.close()
                }
            }
        }
    }
}
