/*
 * Stand-in for the app's backend (not the real service): the in-memory state of BackendStandIn.
 * It starts from stubs/resources/stubs/seed.json and is changed by the requests the app makes
 * (sessions, issued codes and tokens, 2FA enrolment, keys, unlocks, telemetry, reports, lockdowns).
 */
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList

data class Shard(val name: String, val readableName: String, val enumValue: Int?, val domain: String)

data class Door(
    val doorId: String, val name: String, val floorId: String, val buildingId: String, val siteId: String,
    val organizationId: String, val accessControllerId: String?, val doorIndex: Int?,
)

data class Floor(val floorId: String, val buildingId: String, val name: String, val shortName: String, val sortOrder: Int)

data class Building(
    val buildingId: String, val siteId: String, val organizationId: String, val name: String, val address: String?,
    val latitude: Double?, val longitude: Double?, val floorIds: List<String>,
)

data class Site(val siteId: String, val name: String, val organizationId: String, val sortOrder: Int)

data class Intercom(
    val deviceId: String, val organizationId: String, val siteId: String, val name: String, val serialNumber: String,
    val deviceModelId: String, val associatedDoorIds: List<String>, val associatedCameraIds: List<String>, val hasCamera: Boolean,
    val outputType: String? = null,
)

class Lockdown(
    val lockdownId: String, val organizationId: String, val name: String, val message: String?, val buildingIds: List<String>,
    val userGroupsWithEnableAccess: List<String>, val userGroupsWithDisableAccess: List<String>,
) {
    @Volatile var enabled = false
    @Volatile var lastEnabledAt: Long? = null
}

class Organization(
    val organizationId: String, val name: String, val shortName: String, val shard: Shard, val contactUserId: String,
    val created: Long, val config: Map<String, String>, val featureFlags: List<String>, val cameras: List<JsonObject>,
)

class User(
    val userId: String, val email: String, @Volatile var password: String, val firstName: String, val lastName: String,
    val organizations: List<String>, val employeeId: String?, val userGroups: List<String>,
    @Volatile var phone: String?, @Volatile var sms2fa: Boolean, val require2fa: Boolean,
    /** The identity provider the user must sign in with (the SSO challenge), if any. */
    val oidcProvider: String? = null, val samlProvider: String? = null,
) {
    val name get() = "$firstName $lastName"
}

/** A signed-in session: the token the app sends back as X-Meltelin-Auth or the auth cookie. */
class Session(val token: String, val userId: String, val organizationId: String, val created: Long) {
    @Volatile var revoked = false
}

/** A code the stand-in issued and printed to its log; spent once used. */
class IssuedCode(val kind: String, val code: String, val userId: String, val organizationId: String, val extra: String? = null) {
    @Volatile var spent = false
}

data class Unlock(val kind: String, val targetId: String, val userId: String, val organizationId: String, val method: String?, val at: Long)
data class RegisteredKey(
    val keyId: String, val cacheId: String, val userId: String, val organizationId: String, val publicKey: String,
    val fingerprint: String, val keyType: String, val platform: String, val version: String, val make: String,
    val model: String, val name: String, val createdAt: Int,
)
data class Recorded(val userId: String?, val organizationId: String?, val path: String, val body: JsonObject, val at: Long)

class BackendState(seed: JsonObject) {
    val shards = LinkedHashMap<String, Shard>()
    val organizations = LinkedHashMap<String, Organization>()
    val sites = ArrayList<Site>()
    val buildings = ArrayList<Building>()
    val floors = ArrayList<Floor>()
    val doors = LinkedHashMap<String, Door>()
    val intercoms = LinkedHashMap<String, Intercom>()
    val lockdowns = LinkedHashMap<String, Lockdown>()
    val users = LinkedHashMap<String, User>()

    val sessions = java.util.concurrent.ConcurrentHashMap<String, Session>()
    val codes = CopyOnWriteArrayList<IssuedCode>()
    val unlocks = CopyOnWriteArrayList<Unlock>()
    val keys = CopyOnWriteArrayList<RegisteredKey>()
    val telemetry = CopyOnWriteArrayList<Recorded>()
    val doorMetrics = CopyOnWriteArrayList<Recorded>()
    val issueReports = CopyOnWriteArrayList<Recorded>()
    /** Camera streams asked for (cameraId/resolution/file, CameraEndpoints) and the cameras whose stream is refused. */
    val streamRequests = CopyOnWriteArrayList<String>()
    val refusedStreams: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    val orgListEmails = CopyOnWriteArrayList<String>()
    val customerSecrets = java.util.concurrent.ConcurrentHashMap<String, JsonObject>()
    /** The master wrapping key data of each user whose customer secrets the stand-in set up (CameraEndpoints.kt), by user id. */
    val masterKeys = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
    /** Door id to the time (ms) until which it stays unlocked. */
    val unlockedUntil = java.util.concurrent.ConcurrentHashMap<String, Long>()
    /** Failed password logins in a row, by user id. */
    val failedLogins = java.util.concurrent.ConcurrentHashMap<String, Int>()
    val log = CopyOnWriteArrayList<String>()

    private val random = SecureRandom()

    init {
        for (s in seed.arr("shards")) {
            val o = s.jsonObject
            shards[o.str("name")] = Shard(o.str("name"), o.str("readableName"), o.int("enumValue"), o.str("domain"))
        }
        for (oe in seed.arr("organizations")) {
            val o = oe.jsonObject
            val orgId = o.str("organizationId")
            organizations[orgId] = Organization(
                orgId, o.str("name"), o.str("shortName"), shards.getValue(o.str("shard")), o.str("contactUserId"),
                o.long("created") ?: 0L,
                o["config"]?.jsonObject?.mapValues { it.value.jsonPrimitive.content } ?: emptyMap(),
                o.arr("featureFlags").map { it.jsonPrimitive.content },
                o.arr("cameras").map { it.jsonObject },
            )
            o.arr("sites").forEachIndexed { si, se ->
                val s = se.jsonObject
                val siteId = s.str("siteId")
                sites += Site(siteId, s.str("name"), orgId, si)
                for (be in s.arr("buildings")) {
                    val b = be.jsonObject
                    val buildingId = b.str("buildingId")
                    val floorIds = ArrayList<String>()
                    b.arr("floors").forEachIndexed { fi, fe ->
                        val f = fe.jsonObject
                        val floorId = f.str("floorId")
                        floorIds += floorId
                        floors += Floor(floorId, buildingId, f.str("name"), f.str("shortName"), fi)
                        for (de in f.arr("doors")) {
                            val d = de.jsonObject
                            doors[d.str("doorId")] = Door(
                                d.str("doorId"), d.str("name"), floorId, buildingId, siteId, orgId,
                                d.strOrNull("accessControllerId"), d.int("doorIndex"),
                            )
                        }
                    }
                    buildings += Building(
                        buildingId, siteId, orgId, b.str("name"), b.strOrNull("address"),
                        b["latitude"]?.jsonPrimitive?.doubleOrNull, b["longitude"]?.jsonPrimitive?.doubleOrNull, floorIds,
                    )
                }
                for (ie in s.arr("intercoms")) {
                    val i = ie.jsonObject
                    intercoms[i.str("deviceId")] = Intercom(
                        i.str("deviceId"), orgId, siteId, i.str("name"), i.str("serialNumber"), i.str("deviceModelId"),
                        i.arr("associatedDoorIds").map { it.jsonPrimitive.content },
                        i.arr("associatedCameraIds").map { it.jsonPrimitive.content },
                        i["hasCamera"]?.jsonPrimitive?.booleanOrNull ?: false,
                    )
                }
            }
            for (le in o.arr("lockdowns")) {
                val l = le.jsonObject
                lockdowns[l.str("lockdownId")] = Lockdown(
                    l.str("lockdownId"), orgId, l.str("name"), l.strOrNull("message"),
                    l.arr("buildingIds").map { it.jsonPrimitive.content },
                    l.arr("userGroupsWithEnableAccess").map { it.jsonPrimitive.content },
                    l.arr("userGroupsWithDisableAccess").map { it.jsonPrimitive.content },
                )
            }
        }
        for (ue in seed.arr("users")) {
            val u = ue.jsonObject
            users[u.str("userId")] = User(
                u.str("userId"), u.str("email"), u.str("password"), u.str("firstName"), u.str("lastName"),
                u.arr("organizations").map { it.jsonPrimitive.content }, u.strOrNull("employeeId"),
                u.arr("userGroups").map { it.jsonPrimitive.content }, u.strOrNull("phone"),
                u["sms2fa"]?.jsonPrimitive?.booleanOrNull ?: false, u["require2fa"]?.jsonPrimitive?.booleanOrNull ?: false,
                u.strOrNull("oidcProvider"), u.strOrNull("samlProvider"),
            )
        }
    }

    fun userByEmail(email: String?): User? = users.values.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }
    fun orgByShortName(shortName: String?): Organization? =
        organizations.values.firstOrNull { it.shortName.equals(shortName?.trim(), ignoreCase = true) }
    fun doorsOf(organizationId: String) = doors.values.filter { it.organizationId == organizationId }

    /** A random id of the given length from letters and digits, or digits only. */
    fun newCode(length: Int, digitsOnly: Boolean = false): String {
        val alphabet = if (digitsOnly) "0123456789" else "abcdefghijkmnpqrstuvwxyz23456789"
        return (1..length).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
    }

    fun issue(kind: String, user: User, organizationId: String, length: Int, digitsOnly: Boolean, extra: String? = null): IssuedCode {
        val code = IssuedCode(kind, newCode(length, digitsOnly), user.userId, organizationId, extra)
        codes += code
        return code
    }

    /** The unspent code of this kind and value, or null. */
    fun liveCode(kind: String, value: String?): IssuedCode? =
        codes.lastOrNull { it.kind == kind && it.code == value && !it.spent }

    fun newSession(user: User, organizationId: String): Session {
        val session = Session(newCode(40), user.userId, organizationId, System.currentTimeMillis())
        sessions[session.token] = session
        return session
    }

    companion object {
        val json = Json { ignoreUnknownKeys = true }

        fun loadSeed(): JsonObject {
            val path = System.getProperty("stubs.seed")
            val text = if (path != null) {
                java.io.File(path).readText()
            } else {
                BackendState::class.java.getResourceAsStream("/stubs/seed.json")!!.bufferedReader().use { it.readText() }
            }
            return json.parseToJsonElement(text).jsonObject
        }
    }
}

internal fun JsonObject.arr(key: String): JsonArray = (this[key] as? JsonArray) ?: JsonArray(emptyList())
internal fun JsonObject.str(key: String): String = this.getValue(key).jsonPrimitive.content
internal fun JsonObject.strOrNull(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
internal fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
internal fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.longOrNull
internal fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
internal fun JsonElement?.objOrEmpty(): JsonObject = (this as? JsonObject) ?: JsonObject(emptyMap())
