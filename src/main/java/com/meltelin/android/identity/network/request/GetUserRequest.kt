/*
 * Describes the user init command for the API: its body is a data object with no fields, and its
 * response carries a single user network model.
 */
package com.meltelin.android.identity.network.request

import com.meltelin.android.identity.network.model.UserNetworkModel
import kotlinx.serialization.Serializable
import routes.ApiPath

@Serializable
@ApiPath(path = "https://api.example/core/v1/user/command/init")
internal data object GetUserRequest {
  /**
   * With no properties, this body encodes as an empty object.
   */
  @Serializable internal data object Body

  /**
   * The user field is decoded by UserNetworkModel's own serializer.
   */
  @Serializable
  internal data class Response(val user: UserNetworkModel)
}
