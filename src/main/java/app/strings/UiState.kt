package app.strings

/**
 * Marker for the state a view model hands to its screen.
 */
interface UiState
