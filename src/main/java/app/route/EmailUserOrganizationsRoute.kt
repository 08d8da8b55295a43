package app.route

import io.ktor.resources.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The route without parameters (ApiEndpoint(14)) for asks the backend to email the user the list of their organisations.
 */
@Serializable
@SerialName("com.meltelin.android.library.auth.network.routes.EmailUserOrganizationsRoute")
@Resource(path = "https://global.app.example/user/send_list_of_orgs")
object EmailUserOrganizationsRoute
