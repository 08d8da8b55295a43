package response

/** The status type MeltelinResponse names; the tree defines it nowhere and no caller reads a value of it. */
enum class ResponseStatus
