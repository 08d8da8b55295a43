package app.magiclink2

/**
 * Emits an event to the view model's event flow.
 */
private class StateCollector(
    val viewModel: MagicLinkViewModel,
) {
    /**
     * Each call emits AppComponent once and reads no view model state.
     */
    suspend fun collect() {
        viewModel.events.emit(AppComponent)
    }
}
