// Adapter for a renamed library value: Ktor's HttpTimeout capability (d), the key of a request's timeout settings.
package js

import io.ktor.client.plugins.HttpTimeoutCapability

object f0_2 {
    @JvmField val d: HttpTimeoutCapability = HttpTimeoutCapability
}
