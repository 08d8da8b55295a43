package app.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AuthCallbackLambda(
    val viewModel: AuthViewModel,
    val email: String,
    val organizationShortName: String,
    val entityId: String,
    val magicToken: String,
    val shardName: String,
    val variant: Int
) {
    operator fun invoke() {
        when (variant) {
            0 -> viewModel.dispatch(
                OnAcknowledgeGovLogin(email, organizationShortName, entityId, magicToken, shardName)
            )

            1 -> viewModel.dispatch(
                OnConfirmLogout(email, organizationShortName, entityId, magicToken, shardName)
            )

            else -> {
                val flagReader = viewModel.shardStateFlow
                // A stored flag that is false or missing asks for acknowledgement first. Other
                // shards log in directly.
                if (shardName == "prod-govus-pine" && flagReader.store() != true) {
                    viewModel.dispatch(OnGovLoginAcknowledgementRequired)
                } else if (shardName == "prod-govus-pine" && flagReader.store() == true) {
                    // logIn runs from invokeOnCompletion, so it waits for logOut and also runs if
                    // logout throws or is cancelled.
                    viewModel.viewModelScope.launch {
                        viewModel.sessionManager.logOut()
                    }.invokeOnCompletion {
                        viewModel.logIn(email, organizationShortName, entityId, magicToken, shardName)
                    }
                } else {
                    viewModel.logIn(email, organizationShortName, entityId, magicToken, shardName)
                }
            }
        }
    }
}
