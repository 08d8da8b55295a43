package routes

/**
 * The URL of a route class: Ktor's resource annotation (see api.ApiPath).
 */
typealias ApiPath = io.ktor.resources.Resource
