/*
 * Stand-in for the app's backend (not the real service): app init, doors, unlocks, lockdowns,
 * intercoms, keys, telemetry, issue reports, cameras and E2EE endpoints of BackendStandIn. Wire
 * names follow the app's serializers (com/meltelin/passapp/network, appinit, access, intercom).
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.security.MessageDigest
import java.util.UUID

/** Seconds a door or intercom stays unlocked after an unlock. */
private const val UNLOCK_SECONDS = 5.0

class AccessEndpoints(private val state: BackendState, private val doorSocket: DoorStatusHub) {
    private lateinit var backend: BackendStandIn
    private val empty = JsonObject(emptyMap())

    fun register(b: BackendStandIn) {
        backend = b
        b.route("POST", "/app/v2/init") { call -> appInit(call.session()) }
        b.route("POST", "/access/v2/user/pass/unlockables/1") { call ->
            val session = call.sessionFor(call.str("organizationId"))
            val orgId = call.str("organizationId") ?: session.organizationId
            buildJsonObject {
                putJsonObject("unlockables") {
                    putJsonArray("doors") { state.doorsOf(orgId).forEach { add(doorJson(it)) } }
                    putJsonArray("elevators") {}
                }
                putJsonArray("userSchedules") {}
            }
        }
        b.route("POST", "/organization/config/get") { call ->
            val orgId = call.required("organizationId")
            val session = call.sessionFor(orgId)
            backend.log("organization config of $orgId sent to ${session.userId}")
            buildJsonObject {
                putJsonArray("organizationConfigParams") {
                    for ((name, value) in state.organizations.getValue(orgId).config) {
                        add(buildJsonObject {
                            put("organizationId", orgId)
                            put("paramName", name)
                            put("paramValue", value)
                        })
                    }
                }
            }
        }
        b.route("POST", "/feature_flags/init_layer") { call ->
            val session = call.session()
            buildJsonObject {
                putJsonArray("featureFlags") { state.organizations.getValue(session.organizationId).featureFlags.forEach { add(it) } }
            }
        }
        b.route("POST", "/access/v2/user/virtual_device/{accessPointId}/unlock") { call ->
            val session = call.session()
            val door = state.doors[call.params.getValue("accessPointId")]
                ?: throw ApiError(404, "bad_request", "unknown access point")
            unlockDoor(door, session, "door", door.doorId, call.str("unlockMethod"))
        }
        for (path in listOf("/vinter/v1/user/pass/organization/{organizationId}/remote_unlock",
            "/vinter/v1/user/organization/{organizationId}/web_unlock")) {
            b.route("POST", path) { call ->
                val orgId = call.params.getValue("organizationId")
                val session = call.sessionFor(orgId)
                val intercom = state.intercoms[call.required("intercomId")]?.takeIf { it.organizationId == orgId }
                    ?: throw ApiError(404, "bad_request", "unknown intercom")
                state.unlocks += Unlock("intercom", intercom.deviceId, session.userId, orgId, call.str("activeCall"), System.currentTimeMillis())
                for (doorId in intercom.associatedDoorIds) doorSocket.unlock(doorId, session.userId, UNLOCK_SECONDS)
                backend.log("intercom ${intercom.deviceId} unlocked by ${session.userId}")
                buildJsonObject { put("duration", UNLOCK_SECONDS) }
            }
        }

        // Lockdowns
        b.route("GET", "/organizations/{organizationId}/lockdowns") { call ->
            val orgId = call.params.getValue("organizationId")
            call.sessionFor(orgId)
            buildJsonObject {
                putJsonArray("lockdowns") {
                    for (l in state.lockdowns.values.filter { it.organizationId == orgId }) {
                        add(buildJsonObject {
                            put("lockdownId", l.lockdownId)
                            put("organizationId", l.organizationId)
                            put("enabled", l.enabled)
                            put("name", l.name)
                            if (l.message != null) put("message", l.message)
                            putJsonArray("buildings") {
                                for (b in state.buildings.filter { it.buildingId in l.buildingIds }) add(buildJsonObject {
                                    put("buildingId", b.buildingId)
                                    put("name", b.name)
                                    put("numDoors", state.doors.values.count { it.buildingId == b.buildingId })
                                })
                            }
                            putJsonArray("userGroupsWithDisableAccess") { l.userGroupsWithDisableAccess.forEach { add(it) } }
                            putJsonArray("userGroupsWithEnableAccess") { l.userGroupsWithEnableAccess.forEach { add(it) } }
                        })
                    }
                }
            }
        }
        b.route("POST", "/organizations/{organizationId}/lockdowns/trigger") { call -> setLockdown(call, true) }
        b.route("POST", "/organizations/{organizationId}/lockdowns/release") { call -> setLockdown(call, false) }

        // Intercoms
        b.route("GET", "/vinter/v1/user/pass/organization/{organizationId}/intercom") { call ->
            val orgId = call.params.getValue("organizationId")
            call.sessionFor(orgId)
            buildJsonObject {
                putJsonArray("intercoms") {
                    for (i in state.intercoms.values.filter { it.organizationId == orgId }) add(intercomJson(i))
                }
            }
        }
        for (path in listOf("/vinter/v1/user/pass/organization/{organizationId}/twilio/access_token",
            "/vinter/v1/user/organization/{organizationId}/twilio/command_app_access_token")) {
            b.route("*", path) { call ->
                val orgId = call.params.getValue("organizationId")
                val session = call.sessionFor(orgId)
                buildJsonObject {
                    putJsonArray("livekitTokens") {
                        for (i in state.intercoms.values.filter { it.organizationId == orgId }) {
                            add(buildJsonObject {
                                put("intercomId", i.deviceId)
                                put("livekitEnabled", false)
                                put("livekitToken", state.newCode(32))
                                put("livekitWsUrl", "${backend.baseUrl.replaceFirst("http", "ws")}/livekit")
                            })
                        }
                    }
                    // An opaque token for the calling SDK, bound to the session's user.
                    put("token", "${session.userId}.${state.newCode(32)}")
                }
            }
        }
        for (path in listOf("/vinter/v1/user/pass/organization/{organizationId}/single_telemetry",
            "/vinter/v1/user/organization/{organizationId}/single_telemetry")) {
            b.route("POST", path) { call ->
                val orgId = call.params.getValue("organizationId")
                val session = call.sessionFor(orgId)
                state.telemetry += Recorded(session.userId, orgId, call.path, call.body, System.currentTimeMillis())
                empty
            }
        }

        // Cameras: the seed's camera objects are handed out as they stand.
        b.route("POST", "/camera/batch/lookup") { call ->
            val session = call.session()
            val ids = call.body["deviceIds"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
            val cameras = state.organizations.getValue(session.organizationId).cameras.filter { it.strOrNull("cameraId") in ids }
            buildJsonObject {
                put("cameras", JsonArray(cameras))
                putJsonArray("cameraStatus") {}
                putJsonArray("models") {}
            }
        }

        // Keys
        b.route("GET", "/{organizationId}/keys") { call ->
            val orgId = call.params.getValue("organizationId")
            val session = call.sessionFor(orgId)
            keysJson(state.keys.filter { it.organizationId == orgId && it.userId == session.userId })
        }
        b.route("POST", "/{organizationId}/keys") { call ->
            val orgId = call.params.getValue("organizationId")
            val session = call.sessionFor(orgId)
            val publicKey = call.required("publicKey")
            val keyType = call.required("keyType")
            // As the app compares it (BleKeyRegistrar): SHA-256 of the key text, two hex digits a byte.
            val fingerprint = MessageDigest.getInstance("SHA-256").digest(publicKey.toByteArray()).joinToString("") { "%02x".format(it) }
            // A user holds one key of each type per organisation: a new one replaces the old.
            state.keys.removeIf { it.organizationId == orgId && it.userId == session.userId && it.keyType == keyType }
            val key = RegisteredKey(
                UUID.randomUUID().toString(), state.newCode(12), session.userId, orgId, publicKey, fingerprint, keyType,
                call.str("platform") ?: "ANDROID", call.str("version") ?: "", call.str("make") ?: "", call.str("model") ?: "",
                call.str("name") ?: "", (System.currentTimeMillis() / 1000).toInt(),
            )
            state.keys += key
            backend.log("key $keyType registered for ${session.userId} in $orgId")
            keysJson(state.keys.filter { it.organizationId == orgId && it.userId == session.userId })
        }

        // Telemetry and support
        b.route("POST", "/door/{doorId}/metrics") { call ->
            val session = call.session()
            state.doorMetrics += Recorded(session.userId, session.organizationId, call.path, call.body, System.currentTimeMillis())
            empty
        }
        b.route("POST", "/access/v2/user/pass_app_issue") { call ->
            val session = call.session()
            state.issueReports += Recorded(session.userId, session.organizationId, call.path, call.body, System.currentTimeMillis())
            backend.log("issue report from ${session.userId}: ${call.str("category")} / ${call.str("userIssue")}")
            empty
        }

        // E2EE: the organisations have no camera key, so end-to-end encryption stays off.
        b.route("POST", "/vkms/e2ee/retrieve_keys") { call ->
            val session = call.session()
            buildJsonObject {
                put("organizationId", session.organizationId)
                for (key in listOf("organizationKeyId", "encryptedOrganizationMasterCameraKey", "organizationMasterCameraPublicKey",
                    "encryptedOrganizationMasterCameraLiveLinkKey", "organizationMasterCameraLiveLinkPublicKey",
                    "encryptedSupportTokenKey", "encryptedSupportTokenMasterWrappingKey", "encryptedCustomerSecret", "idpKey")) {
                    put(key, "")
                }
                put("version", 0)
                put("verified", false)
            }
        }
        b.route("POST", "/vkms/ece/encrypted_customer_secrets/retrieve") { call ->
            val session = call.session()
            // The key id the app logs in with is the user id: that user's secrets are set up on first ask.
            state.customerSecrets[session.userId + "/" + call.str("keyId")]
                ?: (if (call.str("keyId") == session.userId) state.customerSecretsOf(state.users.getValue(session.userId)) else empty)
        }
        b.route("POST", "/vkms/ece/encrypted_customer_secrets/store") { call ->
            val session = call.session()
            val stored = buildJsonObject {
                // The request's encrypted blocks come back under the retrieve answer's names.
                for (k in listOf("kdf", "userCredentialSecret", "userCustomerSecret")) call.body["encrypted" + k.replaceFirstChar { it.uppercase() }]?.let { put(k, it) }
            }
            state.customerSecrets[session.userId + "/" + call.str("encryptedUserCredentialPublicKey")] = stored
            empty
        }

        // Profile: literal paths above are matched first, this template last.
        b.route("GET", "/user/{organizationId}") { call ->
            val orgId = call.params.getValue("organizationId")
            val session = call.sessionFor(orgId)
            val user = state.users.getValue(session.userId)
            buildJsonObject {
                putJsonArray("users") {
                    add(buildJsonObject {
                        put("organizationId", orgId)
                        put("userId", user.userId)
                        put("email", user.email)
                        put("name", user.name)
                        if (user.employeeId != null) put("employeeId", user.employeeId)
                        putJsonObject("photoUrls") {}
                        putJsonObject("accessMethods") {
                            val config = state.organizations.getValue(orgId).config
                            put("ble", config["ble-unlock-enabled"] == "true")
                            put("nfc", config["mobile-nfc-enabled"] == "true")
                            put("remote", config["api-unlock-enabled"] == "true")
                        }
                        putJsonArray("userGroups") {
                            for (group in user.userGroups) add(buildJsonObject {
                                put("added", state.organizations.getValue(orgId).created)
                                put("userGroupId", group)
                            })
                        }
                    })
                }
            }
        }
    }

    private fun unlockDoor(door: Door, session: Session, kind: String, targetId: String, method: String?): JsonObject {
        if (door.organizationId != session.organizationId) throw ApiError(403, "k12m", "no permission")
        if (state.lockdowns.values.any { it.enabled && door.buildingId in it.buildingIds }) {
            throw ApiError(403, "k12m", "door is in lockdown")
        }
        state.unlocks += Unlock(kind, targetId, session.userId, session.organizationId, method, System.currentTimeMillis())
        doorSocket.unlock(door.doorId, session.userId, UNLOCK_SECONDS)
        backend.log("door ${door.doorId} unlocked by ${session.userId}")
        return buildJsonObject { put("duration", UNLOCK_SECONDS) }
    }

    private fun setLockdown(call: Call, enabled: Boolean): JsonObject {
        val orgId = call.params.getValue("organizationId")
        val session = call.sessionFor(orgId)
        val lockdown = state.lockdowns[call.required("lockdownId")]?.takeIf { it.organizationId == orgId }
            ?: throw ApiError(404, "bad_request", "unknown lockdown")
        // Only members of the lockdown's user groups may trigger (enable) or release (disable) it.
        val groups = if (enabled) lockdown.userGroupsWithEnableAccess else lockdown.userGroupsWithDisableAccess
        if (state.users.getValue(session.userId).userGroups.none { it in groups }) throw ApiError(403, "k12m", "no permission")
        lockdown.enabled = enabled
        if (enabled) lockdown.lastEnabledAt = System.currentTimeMillis()
        backend.log("lockdown ${lockdown.lockdownId} ${if (enabled) "triggered" else "released"} by ${session.userId}")
        for (door in state.doorsOf(orgId).filter { it.buildingId in lockdown.buildingIds }) {
            state.unlockedUntil.remove(door.doorId)
            doorSocket.push(door.doorId, if (enabled) "lockdown" else "locked", session.userId)
        }
        return empty
    }

    private fun doorJson(door: Door) = buildJsonObject {
        if (door.accessControllerId != null) put("accessControllerId", door.accessControllerId)
        put("doorId", door.doorId)
        if (door.doorIndex != null) put("doorIndex", door.doorIndex)
        put("floorId", door.floorId)
        put("name", door.name)
    }

    private fun intercomJson(i: Intercom) = buildJsonObject {
        put("deviceId", i.deviceId)
        put("deviceModelId", i.deviceModelId)
        put("organizationId", i.organizationId)
        put("siteId", i.siteId)
        put("serialNumber", i.serialNumber)
        put("name", i.name)
        putJsonArray("associatedCameraIds") { i.associatedCameraIds.forEach { add(it) } }
        putJsonArray("associatedCameras") {
            // The stand-in's associated cameras are the intercom's favourites.
            for (cameraId in i.associatedCameraIds) add(buildJsonObject { put("cameraId", cameraId); put("isFavorite", true) })
        }
        putJsonArray("associatedDoorIds") { i.associatedDoorIds.forEach { add(it) } }
        if (i.outputType != null) put("outputType", i.outputType)
        putJsonObject("modelCapabilities") { put("hasCamera", i.hasCamera) }
    }

    private fun keysJson(keys: List<RegisteredKey>) = buildJsonObject {
        putJsonArray("keys") {
            for (k in keys) add(buildJsonObject {
                put("cacheId", k.cacheId)
                put("createdAt", k.createdAt)
                put("fingerprint", k.fingerprint)
                put("keyId", k.keyId)
                put("keyType", k.keyType)
                put("make", k.make)
                put("model", k.model)
                put("name", k.name)
                put("organizationId", k.organizationId)
                put("platform", k.platform)
                put("userId", k.userId)
                put("version", k.version)
            })
        }
    }

    /** The app init payload for the session's organisation (sites are "cameraGroups" on the wire). */
    private fun appInit(session: Session): JsonObject {
        val orgId = session.organizationId
        val org = state.organizations.getValue(orgId)
        val sites = state.sites.filter { it.organizationId == orgId }
        val buildings = state.buildings.filter { it.organizationId == orgId }
        val user = state.users.getValue(session.userId)
        return buildJsonObject {
            put("cameras", JsonArray(org.cameras))
            putJsonArray("cameraStatus") {
                // Each seeded camera reports online (its live stream is served by CameraEndpoints).
                for (camera in org.cameras) add(buildJsonObject {
                    put("cameraId", camera.getValue("cameraId")); put("fisheyeMode", JsonNull); put("isOnline", true)
                    put("isConnected", true); put("lastOnline", System.currentTimeMillis() / 1000); put("rotation", 0.0)
                    put("state", "live"); put("storageDays", 30)
                })
            }
            putJsonArray("cameraGroups") {
                for (site in sites) add(buildJsonObject {
                    put("cameraGroupId", site.siteId)
                    put("name", site.name)
                    put("organizationId", orgId)
                    putJsonArray("cameraGroups") {}
                    putJsonArray("sortOrder") {}
                    putJsonArray("cameras") {}
                    putJsonArray("vayuSensor") {}
                    putJsonArray("accessControllers") {
                        state.doors.values.filter { it.siteId == site.siteId }.mapNotNull { it.accessControllerId }.distinct().forEach { add(it) }
                    }
                    putJsonArray("intercom") { state.intercoms.values.filter { it.siteId == site.siteId }.forEach { add(it.deviceId) } }
                    putJsonArray("gateway") {}
                })
            }
            putJsonObject("capabilities") {}
            putJsonArray("buildings") {
                for (b in buildings) add(buildJsonObject {
                    put("buildingId", b.buildingId)
                    if (b.address != null) put("address", b.address)
                    put("name", b.name)
                    put("organizationId", orgId)
                    putJsonArray("floorIds") { b.floorIds.forEach { add(it) } }
                    if (b.latitude != null) put("latitude", b.latitude)
                    if (b.longitude != null) put("longitude", b.longitude)
                })
            }
            putJsonArray("floorPlans") {}
            putJsonArray("floors") {
                for (f in state.floors.filter { f -> buildings.any { it.buildingId == f.buildingId } }) add(buildJsonObject {
                    put("floorId", f.floorId)
                    put("buildingId", f.buildingId)
                    put("name", f.name)
                    put("shortName", f.shortName)
                    put("sortOrder", f.sortOrder)
                })
            }
            putJsonArray("organizations") {
                add(buildJsonObject {
                    put("organizationId", orgId)
                    putJsonArray("cameraGroups") { sites.forEach { add(it.siteId) } }
                    put("contactUserId", org.contactUserId)
                    put("created", org.created)
                    put("defaultCameraGroupId", sites.firstOrNull()?.siteId ?: "")
                    put("hipaaSecurity", false)
                    put("modified", org.created)
                    put("name", org.name)
                    putJsonObject("settings") {}
                    put("shortName", org.shortName)
                })
            }
            putJsonArray("users") {
                add(buildJsonObject {
                    put("userId", user.userId)
                    put("created", org.created)
                    put("email", user.email)
                    put("emailVerified", true)
                    put("firstName", user.firstName)
                    put("lastName", user.lastName)
                    put("intercomHash", intercomHash(user))
                    put("modified", org.created)
                    putJsonArray("organizations") { user.organizations.forEach { add(it) } }
                    put("phone", user.phone ?: "")
                    put("phoneVerified", user.phone != null && user.sms2fa)
                    put("provisioned", true)
                })
            }
            putJsonArray("models") {}
        }
    }
}
