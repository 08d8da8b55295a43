/*
 * Fetches a user, and that user's organizations, by POSTing typed resource requests through the
 * shared HttpClient. Each call attaches the caller's UserInfo as a request attribute under
 * SecretKind.CREDENTIALS, decodes the typed response and returns one field of it.
 */
package app.continuation

import app.config.SecretKind
import app.serializers.UserInfo
import com.meltelin.android.identity.network.request.GetUserOrganizationsRequest
import com.meltelin.android.identity.network.request.GetUserRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

internal class IdentityUserRemoteSource(
    val client: HttpClient
) : UserRemoteSource {
    override suspend fun fetchUser(auth: UserInfo) =
        client.post(GetUserRequest) {
            setBody(GetUserRequest.Body)
            attributes.put(SecretKind.CREDENTIALS, auth)
        }.body<GetUserRequest.Response>().user

    override suspend fun fetchOrganizations(auth: UserInfo) =
        client.post(GetUserOrganizationsRequest) {
            // Unlike the user request's fixed body, this body carries the email taken from the
            // same UserInfo.
            setBody(GetUserOrganizationsRequest.Body(email = auth.email))
            attributes.put(SecretKind.CREDENTIALS, auth)
        }.body<GetUserOrganizationsRequest.Response>().organizations
}
