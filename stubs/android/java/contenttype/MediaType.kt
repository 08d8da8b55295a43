// Adapter: contenttype.MediaType is Ktor's ContentType.
package contenttype

import io.ktor.http.ContentType

typealias MediaType = ContentType
