/*
 * Fixed-URL Ktor resource for redeeming a password reset; it takes no parameters.
 */
package com.meltelin.passapp.network.routes

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("https://accounts.service.example/user/reset/redeem")
@Serializable
object SetNewPasswordRoute
