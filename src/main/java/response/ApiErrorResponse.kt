/*
 * Holds an API error's payload and code, both of which may be null.
 */
package response

internal data class ApiErrorResponse(
    val errorData: String?,
    val errorCode: String?
)
