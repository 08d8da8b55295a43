package doors

/**
 * A door as ef/AppUtils.kt's toDoorItems lists it: its floor (FLOOR_OF_UNKNOWN_DOORS when it has
 * none), display image URL, lock serial number and the two codes of its lock's details.
 */
data class DoorItem(
    val doorId: String,
    val name: String,
    val floorId: String,
    val imageUrl: String?,
    val serialNumber: String?,
    val lockTypeCode: Int,
    val lockItemCode: Int,
)
