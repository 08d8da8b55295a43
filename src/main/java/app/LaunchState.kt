package app

/**
 * Launch state of PassActivity. The splash screen stays up while it is Loading; the first other
 * value lets the app's content show.
 */
sealed interface LaunchState {
    data object Loading : LaunchState

    data object Ready : LaunchState
}
