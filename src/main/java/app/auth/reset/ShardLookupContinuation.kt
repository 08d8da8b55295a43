/*
 * Wraps the API client for looking up a user's organizations, organization short name and shard by
 * email, and publishes a SAML sign-in result. The lookups use fixed route objects that take no
 * shard, unlike the shard-based routes used elsewhere in this package.
 */
package app.auth.reset

import app.route.EmailUserOrganizationsRoute
import app.route.GetOrganizationShortNameRoute
import app.route.GetShardForEmailRoute
import com.meltelin.android.library.auth.network.requests.EmailUserOrganizationsRequest
import com.meltelin.android.library.auth.network.requests.GetOrganizationShortNameRequest
import com.meltelin.android.library.auth.network.requests.GetShardForEmailRequest
import com.meltelin.android.library.common.models.Email

/**
 * The response is not read, and the function returns Unit. locale is always "en_US" whatever
 * the device locale.
 */
internal suspend fun SsoLoginRepository.lookupUserOrganizations(email: String) {
    apiClient.emailUserOrganizations(
        EmailUserOrganizationsRoute,
        EmailUserOrganizationsRequest(
            email = Email(email),
            locale = "en_US"
        )
    )
}

/**
 * Returns only the organizationShortName field of the response.
 */
internal suspend fun SsoLoginRepository.lookupOrganizationShortName(email: String) =
    apiClient.getOrganizationShortName(
        GetOrganizationShortNameRoute,
        GetOrganizationShortNameRequest(
            email = Email(email)
        )
    ).organizationShortName

/**
 * Returns only the shard field of the response.
 */
internal suspend fun SsoLoginRepository.lookupShardForEmail(email: String) =
    apiClient.getShardForEmail(
        GetShardForEmailRoute,
        GetShardForEmailRequest(email = Email(email))
    ).shard

/**
 * A non-null token is emitted as SamlAccessTokenSuccess, and a null one as SamlCancelledResult, so
 * collectors receive a cancel result instead of nothing.
 */
internal suspend fun SsoLoginRepository.sendSamlAccessToken(samlAccessToken: String?) =
    samlResultChannel.emit(samlAccessToken?.let { SamlAccessTokenSuccess(it) } ?: SamlCancelledResult)
