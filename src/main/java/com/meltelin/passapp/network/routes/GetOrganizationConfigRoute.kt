/*
 * Defines a typed Ktor resource for fetching organization config.
 */
package com.meltelin.passapp.network.routes

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * The path has no placeholders, so a single object suffices.
 */
@Resource("https://accounts.backend.example/organization/config/get")
@Serializable
object GetOrganizationConfigRoute
