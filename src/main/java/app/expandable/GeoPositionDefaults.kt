package app.expandable

/**
 * The relative position an access point has when none is known (AccessPoint.relativeGeoPosition).
 */
object GeoPositionDefaults
