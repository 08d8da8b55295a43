package app.auth.reset

import app.route.RedeemMagicCodeRoute
import app.route.RedeemSupportTokenRoute
import auth.Login
import com.meltelin.android.library.auth.network.data.CredentialsNetworkModel
import com.meltelin.android.library.auth.network.requests.RedeemMagicCodeRequest
import com.meltelin.android.library.auth.network.requests.RedeemSupportTokenRequest
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.MagicCode
import com.meltelin.android.library.common.models.TokenScope

/**
 * The login of MagicLinkLoginRedirectActivity (androidx.compose.foundation.g_2 case 18, which runs
 * it on the repository's dispatcher as the first commit's MagicCodeLoginTask kind 0): the link's
 * magic code is redeemed, and the first verified organization's magic token logs the user in on
 * the shard of the redeemed email and organization, which becomes the signed-in user as after a
 * password login. A link without its code or shard logs nobody in.
 */
internal suspend fun SsoLoginRepository.loginWithMagicCode(magicCode: String?, shardName: String?) {
    if (magicCode == null || shardName == null) return
    val redeemed = apiClient.redeemMagicCode(RedeemMagicCodeRoute, RedeemMagicCodeRequest(MagicCode(magicCode)))
    val organization = redeemed.verifiedOrganizations.first { it.magicToken != null }
    val email = redeemed.email.value
    val shortName = organization.organizationInformation.organizationShortName.value
    val credentials = loginWithPassword(resolveShard(email, shortName), email, shortName, organization.magicToken!!.value, null, listOf(TokenScope("PASS_APP")), null)
    syncCoordinator.persistOrganization(credentials, Login(false))
}

/**
 * The login of SupportTokenLoginRedirectActivity (g_2 case 19, MagicCodeLoginTask kind 1): the
 * support token is redeemed for the session of its user and organization (on the organization's
 * shard), which becomes the signed-in user.
 */
internal suspend fun SsoLoginRepository.loginWithSupportToken(supportToken: String?, shardName: String?) {
    if (supportToken == null || shardName == null) return
    val redeemed = apiClient.redeemSupportToken(RedeemSupportTokenRoute(supportToken), RedeemSupportTokenRequest)
    val shard = lookupShard(redeemed.organizationShortName.value)
    val session = CredentialsNetworkModel(redeemed.organizationId, redeemed.userId, Email(""), redeemed.authToken, shard)
    // The answer names no email, which the stored session needs (its organizations are looked up by
    // it): the session's linked account in its organization gives it.
    val email = fetchLinkedAccounts(session).first { it.user.organizationId == redeemed.organizationId }.user.email
    val credentials = CredentialsNetworkModel(redeemed.organizationId, redeemed.userId, email, redeemed.authToken, shard)
    syncCoordinator.persistOrganization(credentials, Login(false))
}
