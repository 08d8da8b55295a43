// Adapter for a renamed library class: Ktor's HttpTimeoutConfig (a request's timeout settings).
package js

typealias d0_2 = io.ktor.client.plugins.HttpTimeoutConfig
