package app.resetpassword

/**
 * Event sent when the continue button of the reset password screen is clicked.
 *
 * @property newPassword NewPassword.
 * @property confirmPassword ConfirmPassword.
 * @property entityId EntityId.
 * @property token Token.
 * @property shard Shard.
 */
data class OnContinueClick(
    val newPassword: String,
    val confirmPassword: String,
    val entityId: String,
    val token: String,
    val shard: String
) : PasswordResetEvent()
