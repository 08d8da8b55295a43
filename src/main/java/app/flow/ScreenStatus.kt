package app.flow

/**
 * Load status of a screen's state; a screen starts at Initial.
 */
enum class ScreenStatus {
    Initial,
}
