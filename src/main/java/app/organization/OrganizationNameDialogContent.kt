package app.organization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.GroupComposer

/**
 * The body of OrganizationNameDialog (its content slot; kind 1, the one the screen builds): the
 * organization-name form of OrganizationScreen over the screen's callback bundle.
 */
class OrganizationNameDialogContent(
    private val callbacks: EnterOrganizationNameCallbacks,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { OrganizationScreen(callbacks) }
        (body as Function2<Composer, Int, Unit>).invoke(GroupComposer.unwrap(composer), 0)
        return Unit
    }
}
