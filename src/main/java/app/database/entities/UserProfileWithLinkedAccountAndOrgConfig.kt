package app.database.entities

/**
 * A user's profile combined with its linked account and organization configuration.
 */
data class UserProfileWithLinkedAccountAndOrgConfig(
    @JvmField val userId: String,
    @JvmField val userEmail: String,
    @JvmField val userBluetoothAccessAllowed: Boolean,
    @JvmField val userMobileAccessAllowed: Boolean,
    @JvmField val userNfcAccessAllowed: Boolean,
    @JvmField val orgId: String,
    @JvmField val orgName: String,
    @JvmField val orgShortName: String,
    @JvmField val isActive: Boolean,
    @JvmField val signedIn: Boolean,
    @JvmField val orgUserAutoBleUnlockEnabled: Boolean,
    @JvmField val orgApiUnlockEnabled: Boolean,
    @JvmField val orgMobileNfcFastUnlockEnabled: Boolean,
    @JvmField val orgMobileNfcUnlockEnabled: Boolean,
    @JvmField val orgBleUnlockEnabled: Boolean,
)
