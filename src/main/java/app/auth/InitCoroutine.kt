/*
 * Emits NavigateToHome on the view model's channel for variant 0, and NavigateBack otherwise.
 */
package app.auth

class InitCoroutine(
    val viewModel: AuthViewModel,
    val variant: Int
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> viewModel.eventChannel.emit(NavigateToHome)
            else -> viewModel.eventChannel.emit(NavigateBack)
        }
    }
}
