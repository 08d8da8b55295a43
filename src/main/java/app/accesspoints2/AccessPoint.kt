/*
 * Holds one access point as an immutable value: its id, name, favorite flag, Location and the
 * integers major and minor.
 */
package app.accesspoints2

import android.location.Location
import app.expandable.GeoPositionDefaults

/**
 * Callers may omit relativeGeoPosition, isLockedDown (false) and thumbnailUrl (null), but must
 * pass every other parameter.
 */
data class AccessPoint(val id: String,
                       val name: String,
                       val relativeGeoPosition : GeoPositionDefaults = GeoPositionDefaults,
                       val isFavorite: Boolean,
                       val isLockedDown: Boolean = false,
                       val thumbnailUrl: String? = null,
                       val location: Location,
                       val major: Int,
                       val minor: Int)
