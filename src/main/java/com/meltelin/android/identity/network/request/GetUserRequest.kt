package com.meltelin.android.identity.network.request

import com.meltelin.android.identity.network.model.UserNetworkModel
import app.network.serializers2.UserNetworkModelSerializer
import kotlinx.serialization.Serializable
import routes.ApiPath

@Serializable
@ApiPath(path = "https://api.example/core/v1/user/command/init")
internal data object GetUserRequest {
  /**
   * Body has no properties, so the request carries no fields.
   */
  @Serializable internal data object Body

  /**
   * The user field is decoded through UserNetworkModelSerializer.
   */
  @Serializable
  internal data class Response(@Serializable(with = UserNetworkModelSerializer::class) val user: UserNetworkModel)
}
