package app.database.entities

/**
 * A user's profile combined with its linked account and organization configuration.
 */
data class UserProfileWithLinkedAccountAndOrgConfig(
    val userId: String,
    val userEmail: String,
    val userBluetoothAccessAllowed: Boolean,
    val userMobileAccessAllowed: Boolean,
    val userNfcAccessAllowed: Boolean,
    val orgId: String,
    val orgName: String,
    val orgShortName: String,
    val isActive: Boolean,
    val signedIn: Boolean,
    val orgUserAutoBleUnlockEnabled: Boolean,
    val orgApiUnlockEnabled: Boolean,
    val orgMobileNfcFastUnlockEnabled: Boolean,
    val orgMobileNfcUnlockEnabled: Boolean,
    val orgBleUnlockEnabled: Boolean,
)
