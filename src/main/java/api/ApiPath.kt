package api

/**
 * The URL of a route class: Ktor's resource annotation, which the resources plugin reads to build
 * the request URL.
 */
typealias ApiPath = io.ktor.resources.Resource
