package events

/** The event that case 4 of androidx.compose.foundation.i0_2 sends through EventViewModel.events. */
object EventItem
