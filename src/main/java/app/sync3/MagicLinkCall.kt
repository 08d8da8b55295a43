package app.sync3

import app.auth.reset.SsoLoginRepository
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.passapp.network.EmailMagicLinkRequest
import com.meltelin.passapp.network.routes.EmailMagicLinkRoute
import kotlinx.coroutines.withContext

/**
 * Sends the magic-link email to the shard found for the organization (or else the email), as the
 * sign-in repository resolves it; a failure is thrown.
 */
suspend fun AuthRepository.emailMagicLink(email: String, organization: String?) = withContext(scope) {
    val shard = (crypto as SsoLoginRepository).resolveShard(email, organization)
    authApi.emailMagicLink(EmailMagicLinkRoute(shard), EmailMagicLinkRequest(Email(email), organization?.let { OrganizationShortName(it) }))
}
