package e2ee.serializers

/** Tag of a trusted-device credential; KeyRepository looks keys up by "<value>_<customerId>_". */
enum class TrustedDeviceTag(val value: String) {
    Password("password");

    companion object {
        val all: List<TrustedDeviceTag> = entries
    }
}
