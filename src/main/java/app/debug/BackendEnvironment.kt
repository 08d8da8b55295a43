package app.debug

/**
 * The logout confirmation that switching the backend environment asks for while signed in: the
 * environment in use, the one chosen, and whether the dialog is shown.
 */
data class BackendEnvironment(
    val currentEnvironment: String,
    val targetEnvironment: String,
    val visible: Boolean,
)
