package app.accesspoints2

/**
 * One row of the lockdowns screen. The list is filtered by name and sorted by isPaused, then
 * statusText, then chipState (ProductListViewModel.filterProducts); the click events and the
 * confirm sheet carry the lockdownId.
 */
data class Lockdown2(
    val lockdownId: String,
    val name: String,
    val isActive: Boolean,
    val isPaused: Boolean,
    val statusText: String,
    val chipState: String?,
)
