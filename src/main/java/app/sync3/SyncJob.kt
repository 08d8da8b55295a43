/*
 * Writes one sync payload into local storage. It stores user profiles, Bluetooth and NFC switches,
 * accounts, organization configs, buildings, floors, doors, elevators, intercoms and cameras, in
 * that order. Each section is parsed into a list of model objects and saved as one batch. Some
 * sections are handed to OrganizationSyncer as the whole JSON instead. When all steps are done,
 * one Completed is emitted to the collector.
 */
package app.sync3

import app.model.Building
import app.model.Camera
import app.model.Floor
import app.model.OrganizationConfig
import app.model.UserProfile
import app.sync4.OrganizationSyncer
import app.result.Completed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * Holds the syncer, whose settings, repositories and sync methods receive the parsed data. It also
 * holds the collector that is told when each call to syncFromJson finishes.
 */
class SyncJob(
    private val organizationSyncer: OrganizationSyncer,
    flow: FlowCollector<Completed>
)
{
    private val flowCollector = flow

     /**
      * Runs every step in sequence within one suspending call. If any step throws, later sections
      * are not stored and Completed is not emitted.
      */
     suspend fun syncFromJson(json: JSONObject)
    {
        val userProfiles = json.optJSONObject("userProfiles")
        // Nothing is stored unless the payload carries at least one user profile
        if (userProfiles != null && userProfiles.keys().hasNext()) {
            organizationSyncer.syncUserProfiles(json)

            val appSettings = json.optJSONObject("appSettings")
            // A missing appSettings object and a missing key both give true, so a payload without
            // settings turns both switches on.
            val isBluetoothOn = appSettings?.optBoolean("isBluetoothOn", true) ?: true
            val isNfcOn = appSettings?.optBoolean("isNfcOn", true) ?: true

            val nfcPreferences = organizationSyncer.nfcSettings.preferences
            val bluetoothPreferences = organizationSyncer.bluetoothSettings.preferences
            // Each switch gets its own editor, and apply() updates the in-memory preferences at
            // once while writing to disk in the background.
            val bluetoothEditor = bluetoothPreferences.sharedPreferences.edit()
            bluetoothEditor.putBoolean(bluetoothPreferences.bluetoothKey, isBluetoothOn)
            bluetoothEditor.apply()
            val nfcEditor = nfcPreferences.sharedPreferences.edit()
            nfcEditor.putBoolean(nfcPreferences.nfcKey, isNfcOn)
            nfcEditor.apply()

            val profileObjects = json.optJSONObject("userProfiles")
            if (profileObjects != null) {
                val profiles = ArrayList<UserProfile>()
                for (key in profileObjects.keys()) {
                    // Entries that are not JSON objects are skipped, and missing text fields
                    // become empty strings.
                    val profile = profileObjects.optJSONObject(key) ?: continue
                    val accessMethods = profile.optJSONObject("accessMethods")
                    val userId = profile.optString("userId", "")
                    val name = profile.optString("name", "")
                    val email = profile.optString("email", "")
                    val photoUrl = profile.optJSONObject("photoUrls")
                        ?.optString("128", "")
                        ?.replaceFirst(Regex("^http://"), "https://")
                        ?: ""
                    val organizationId = profile.optString("organizationId", "")
                    // Without a default, optBoolean gives false for a missing or non-boolean key,
                    // so an absent accessMethods object turns all three methods off.
                    val isBluetooth = accessMethods?.optBoolean("BLUETOOTH") ?: false
                    val isMobile = accessMethods?.optBoolean("MOBILE") ?: false
                    val isMobileNfc = accessMethods?.optBoolean("MOBILE-NFC") ?: false
                    profiles.add(
                        UserProfile(
                            userId, name, email, photoUrl, organizationId, null,
                            isBluetooth, isMobile, isMobileNfc
                        )
                    )
                }
                // The whole list is saved once after the loop, including when it is empty.
                organizationSyncer.userProfileRepository.saveUserProfiles(profiles)
            }

            organizationSyncer.syncAccounts(json)

            val organizationConfig = json.optJSONObject("organizationConfig")
            if (organizationConfig != null) {
                val configs = ArrayList<OrganizationConfig>()
                // Each key is used as the organization id. Missing flags read as false and missing
                // numbers read as 0.
                for (organizationId in organizationConfig.keys()) {
                    val config = organizationConfig.optJSONObject(organizationId) ?: continue
                    configs.add(
                        OrganizationConfig(
                            organizationId,
                            config.optBoolean("user-auto-ble-unlock-enabled"),
                            config.optBoolean("api-unlock-enabled"),
                            config.optBoolean("mobile-nfc-fast-unlock-enabled"),
                            config.optBoolean("mobile-nfc-enabled"),
                            config.optInt("credential-auto-expire-duration"),
                            config.optBoolean("ble-unlock-enabled"),
                            config.optInt("geofence-distance"),
                            config.optBoolean("pass-app-device-limit-enabled")
                        )
                    )
                }
                // first() suspends until the returned flow emits once, so the configs are stored
                // before buildings are processed.
                organizationSyncer.organizationConfigRepository.saveOrganizationConfigs(configs).first()
            }

            val buildings = json.optJSONObject("buildings")
            if (buildings != null) {
                val buildingList = ArrayList<Building>()
                for (buildingId in buildings.keys()) {
                    val building = buildings.optJSONObject(buildingId) ?: continue
                    buildingList.add(
                        Building(
                            buildingId,
                            building.optString("name"),
                            building.optString("address"),
                            building.optDouble("latitude"),
                            building.optDouble("longitude"),
                            building.optString("organizationId")
                        )
                    )
                }
                organizationSyncer.buildingRepository.saveBuildings(buildingList)
            }

            val floors = json.optJSONObject("floors")
            if (floors != null) {
                val floorList = ArrayList<Floor>()
                for (floorId in floors.keys()) {
                    val floor = floors.optJSONObject(floorId) ?: continue
                    floorList.add(
                        Floor(
                            floorId,
                            floor.optString("name"),
                            floor.optString("shortName"),
                            floor.optString("buildingId"),
                            floor.optInt("sortOrder")
                        )
                    )
                }
                organizationSyncer.floorRepository.saveFloors(floorList)
            }

            // These three calls take the whole payload and parse their own sections.
            organizationSyncer.syncDoors(json)
            organizationSyncer.syncElevators(json)
            organizationSyncer.syncIntercoms(json)

            val cameras = json.optJSONObject("cameras")
            if (cameras != null) {
                val cameraList = ArrayList<Camera>()
                for (cameraId in cameras.keys()) {
                    val camera = cameras.optJSONObject(cameraId) ?: continue
                    val online = camera.optBoolean("online")
                    // lastOnline is read as an Int and then widened to Long. rotationDegrees is
                    // read as an Int, so a fractional value like 90.5 becomes 90.0.
                    val lastOnline = camera.optInt("lastOnline").toLong()
                    val rotationDegrees = camera.optInt("rotationDegrees").toDouble()
                    // The payload gives no values for the three null fields.
                    cameraList.add(Camera(cameraId, null, online, lastOnline, rotationDegrees, null, null))
                }
                organizationSyncer.cameraRepository.saveCameras(cameraList).first()
            }
        }

        // Emitted even when the payload has no user profiles and nothing was stored.
        flowCollector.emit(Completed)
    }

}
