package app.time

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.datetime.Clock

/**
 * The clock that composables read the current time from (ElapsedTimeLabel); the system clock
 * unless a caller provides another.
 */
val LocalClock = staticCompositionLocalOf<Clock> { Clock.System }
