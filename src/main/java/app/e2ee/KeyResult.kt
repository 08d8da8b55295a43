package app.e2ee

/** The outcome of an E2EE key lookup: [SuccessResult] with the key or [ErrorResult] with the cause. */
sealed interface KeyResult
