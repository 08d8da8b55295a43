package response

data class MeltelinResponse(
    val status: ResponseStatus,
    val data: Any?,
    val message: String?,
    val throwable: Throwable?,
    val apiErrorCode: String?,
    val apiErrorData: String?
) {
    /**
     * This empty companion lets extension functions be declared on MeltelinResponse itself.
     */
    companion object
}
