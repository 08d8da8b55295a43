// Adapter: negotiation.NegotiationConfig is Ktor's ContentNegotiationConfig, whose registration list is
// internal to the library; adding a registration hands it on to the config's register(...).
package negotiation

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

class NegotiationConfig(val config: ContentNegotiationConfig) {
    val registrations: Registrations = Registrations()

    inner class Registrations {
        fun add(registration: ConverterRegistration): Boolean {
            config.register(registration.contentTypeToSend, registration.converter, registration.contentTypeMatcher) {}
            return true
        }
    }
}
