// Adapter: contenttype.MediaTypes holds Ktor's ContentType constants the code compares with.
package contenttype

import io.ktor.http.ContentType

object MediaTypes {
    @JvmField
    val json: ContentType = ContentType.Application.Json
}
