package entities

/**
 * What the doors view model may scan for, from its organization's config: the BLE scan for readers
 * (scanEnabled), the beacon ranging (rangingEnabled), and the setting BeaconScanCollector publishes
 * on the view model's flag holder (configEnabled).
 */
data class ScanConditions(
    @JvmField val scanEnabled: Boolean,
    @JvmField val rangingEnabled: Boolean,
    @JvmField val configEnabled: Boolean,
)
