// Adapter: negotiation.ConverterRegistration is Ktor's ContentNegotiationConfig.ConverterRegistration
// (internal to the library): a converter, the content type it sends and the matcher for responses.
package negotiation

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.serialization.ContentConverter

class ConverterRegistration(
    val converter: ContentConverter,
    val contentTypeToSend: ContentType,
    val contentTypeMatcher: ContentTypeMatcher
)
