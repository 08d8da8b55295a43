package app.ui

/** Told the running count of taps on a tappable text (PassScreens.ActionChip), off the main thread's caller. */
fun interface TapListener {
    suspend fun onTap(count: Int)
}
