package app.accesspoints

/**
 * Action carrying the beacons seen lately, as the scanner's presence flow holds them ((major, minor)
 * pairs); BeaconScanCollector (variant 0) hands it to the doors view model.
 */
class Aes256GcmBodyMetadataSerializer(val beacons: Collection<*>) : AccessPointsAction()
