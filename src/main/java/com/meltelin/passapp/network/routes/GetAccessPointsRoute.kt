/*
 * Ktor resource route with no parameters; as an object, it always yields the same fixed URL.
 */
package com.meltelin.passapp.network.routes

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("https://gate.service.example/access/v2/user/pass/unlockables/1")
@Serializable
object GetAccessPointsRoute
