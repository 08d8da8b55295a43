package app.resetpassword

import app.sync3.AuthRepository
import com.meltelin.android.library.common.models.EntityId
import com.meltelin.android.library.common.models.Password
import com.meltelin.passapp.network.SetNewPasswordRequest
import com.meltelin.passapp.network.routes.SetNewPasswordRoute
import kotlinx.coroutines.withContext

/**
 * The new password from the reset link (androidx/lifecycle/CoroutineBlock.kt's
 * PasswordRemoteSource.setNewPassword; that merged file stays out of the build): the password API
 * of the sign-in AuthRepository sends it with the link's entity id and reset token, on the
 * repository's dispatcher.
 */
suspend fun AuthRepository.setNewPassword(entityId: String, password: String, resetToken: String) = withContext(scope) {
    passwordApi.setNewPassword(SetNewPasswordRoute, SetNewPasswordRequest(Password(password), EntityId(entityId), resetToken))
}
