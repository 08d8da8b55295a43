package app.continuation

import auth.AuthSession
import com.meltelin.android.identity.network.request.GetUserOrganizationsRequest
import com.meltelin.android.identity.network.request.GetUserRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import network.AttributeKeys

/**
 * Both calls are POSTs whose session rides in request attributes rather than in the body.
 */
class IdentityUserRemoteSource(
    val client: HttpClient
) : UserRemoteSource {
    override suspend fun fetchUser(auth: AuthSession) =
        client.post(GetUserRequest) {
            setBody(GetUserRequest.Body)
            attributes.put(AttributeKeys.SESSION, auth)
        }.body<GetUserRequest.Response>().user

    override suspend fun fetchOrganizations(auth: AuthSession) =
        client.post(GetUserOrganizationsRequest) {
            // Organizations are looked up by the session's email.
            setBody(GetUserOrganizationsRequest.Body(email = auth.email))
            attributes.put(AttributeKeys.SESSION, auth)
        }.body<GetUserOrganizationsRequest.Response>().organizations
}
