/*
 * Keeps an organization's stored intercoms in step with a fresh device list, and converts the door
 * and output enums to and from their stored names. replaceDevices reads the stored device ids,
 * deletes those missing from the new list in bounded chunks, then batch-writes every supplied
 * device.
 */
package intercom

import binding.Placeholders
import cache.QueryCache
import callbacks.RepositoryBinding
import callbacks.RepositoryCallback
import com.meltelin.android.library.intercom.api.domain.model.IntercomDoorType
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType
import intercom2.IntercomEntity
import logging.Logger2
import queries.BatchWrite
import queries.OrganizationQuery
import intercom.serialization.IntercomDevice
import sql.QueryRunner
import statements.BoundStatement
import storage.StorageDriver

class IntercomRepository(private val driver: StorageDriver) {

    /**
     * Built from driver on first access rather than at construction; Kotlin's default lazy is
     * synchronized, so concurrent first reads create it once.
     */
    val database: Database by lazy { createDatabase(driver) }

    private val queryCache = QueryCache(17, RepositoryCallback(1, this), RepositoryBinding(1, this), false)

    companion object {
        // region Enum constant transformers

        fun doorTypeFromString(phrase: String): IntercomDoorType? {
            // Matching is exact and case-sensitive, so "unknown" falls to the else branch, which
            // logs and returns null instead of throwing.
            return when (phrase) {
                "UNKNOWN" -> IntercomDoorType.UNKNOWN
                "MELTELIN_PAIRED" -> IntercomDoorType.MELTELIN_PAIRED
                "INTERCOM_ACU" -> IntercomDoorType.INTERCOM_ACU
                "THIRD_PARTY_IO" -> IntercomDoorType.THIRD_PARTY_IO
                else -> { Logger2.error("Can't convert value to enum, unknown value: $phrase"); null }
            }
        }

        // Same contract as doorTypeFromString: any name other than the three listed is logged and
        // yields null.
        fun outputTypeFromString(phrase: String): IntercomOutputType? {
            return when (phrase) {
                "GENERIC" -> IntercomOutputType.GENERIC
                "CHIME" -> IntercomOutputType.CHIME
                "DOOR_UNLOCK" -> IntercomOutputType.DOOR_UNLOCK
                else -> { Logger2.error("Can't convert value to enum, unknown value: $phrase"); null }
            }
        }

        // Inverse of doorTypeFromString; the when must be exhaustive, so a new enum constant stops
        // compilation here until it is mapped.
        fun IntercomRepository.doorTypeToString(phrase: IntercomDoorType): String? {
            return when (phrase) {
                IntercomDoorType.UNKNOWN -> "UNKNOWN"
                IntercomDoorType.MELTELIN_PAIRED -> "MELTELIN_PAIRED"
                IntercomDoorType.INTERCOM_ACU -> "INTERCOM_ACU"
                IntercomDoorType.THIRD_PARTY_IO -> "THIRD_PARTY_IO"
            }
        }

        fun IntercomRepository.outputTypeToString(phrase: IntercomOutputType): String? {
            return when (phrase) {
                IntercomOutputType.GENERIC -> "GENERIC"
                IntercomOutputType.CHIME -> "CHIME"
                IntercomOutputType.DOOR_UNLOCK -> "DOOR_UNLOCK"
            }
        }

        // endregion Enum constant transformers

        suspend fun IntercomRepository.replaceDevices(organizationId: String, devices: List<IntercomDevice>) {
            // Duplicate deviceIds collapse in this set, and an empty list makes every stored
            // device of the organization a deletion candidate.
            val thisDeviceIds = devices.map { it.deviceId }.toSet()
            val existingDeviceIds = QueryRunner.perform(driver, true, false, OrganizationQuery(organizationId, 13))
            // Stored ids absent from the new list: stored {a,b,c} minus new {b,d} leaves {a,c}.
            val deletedDeviceIds = existingDeviceIds - thisDeviceIds

            // One bind slot per chunk is kept for the organization id
            for (chunk in deletedDeviceIds.chunked(999 - 1 ) ) {
                // With 998 ids per chunk, 2000 deleted ids give chunks of 998, 998 and 4, each its
                // own DELETE; no deletions means no statement.
                val builder = StringBuilder()
                builder.append("DELETE FROM Intercoms WHERE organizationId=? AND deviceId IN (")
                Placeholders.append(chunk.size, builder)
                val sql = builder.append(")").toString()
                // The WHERE clause limits each delete to this organization's rows as well as the
                // chunk's ids.
                QueryRunner.perform(driver, false, true, BoundStatement(sql, organizationId, chunk, 24))
            }

            // Copies each device field for field; organizationId comes from the device itself, not
            // from the function's argument.
            val entities = devices.map {
                with(it) {
                    IntercomEntity(
                        deviceId = deviceId,
                        organizationId = it.organizationId,
                        siteId = siteId,
                        serialNumber = serialNumber,
                        deviceModelId = deviceModelId,
                        deviceType = deviceType,
                        name = name,
                        associatedDoorIds = associatedDoorIds,
                        associatedCameraIds = associatedCameraIds,
                        claimedAt = claimedAt,
                        deletedAt = deletedAt,
                        updatedAt = updatedAt,
                        isEmergencyPhone = isEmergencyPhone,
                        doorType = doorType,
                        outputType = outputType,
                        output2Type = output2Type,
                        hasCamera = hasCamera
                    )
                }
            }
            // Runs only after every delete chunk; an empty device list still reaches this call
            // with no entities.
            QueryRunner.perform(driver, false, true, BatchWrite(this, 26, entities))
        }
    }
}
