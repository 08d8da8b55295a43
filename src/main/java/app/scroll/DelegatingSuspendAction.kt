package app.scroll

/**
 * Suspends until [ElevatorTimer.await] returns.
 *
 * @param timer The timer to await.
 */
private suspend fun DelegatingSuspendAction(timer: ElevatorTimer)
{
    // Cancellation or an exception from await passes straight to the caller.
    timer.await()
}
