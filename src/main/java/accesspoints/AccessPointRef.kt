package accesspoints

/** An access point (door or elevator) as case 2 of androidx.compose.foundation.g_2 names it: its id. */
data class AccessPointRef(val id: String)
