// Adapter: negotiation.JsonContentMatcher is Ktor's JsonContentTypeMatcher.
package negotiation

import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher

typealias JsonContentMatcher = JsonContentTypeMatcher
