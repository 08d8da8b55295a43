package credentials

import app.credentials2.CredentialRepository
import app.serializers.UserInfo
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's credentials, or null while nobody is signed in.
 */
class GetActiveCredentialsFlowUseCase(private val credentialRepository: CredentialRepository) {
    operator fun invoke(): Flow<UserInfo?> = credentialRepository.activeCredentials
}
