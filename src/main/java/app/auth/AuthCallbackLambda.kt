package app.auth

import androidx.lifecycle.viewModelScope
import app.config3.Environment
import kotlinx.coroutines.launch

class AuthCallbackLambda(
    val viewModel: AuthViewModel,
    val email: String,
    val organizationShortName: String,
    val entityId: String,
    val magicToken: String,
    val shardName: String,
    val variant: Int
) : functions.Action {
    // The screen holds it as one of MagicLinkLoginActions' callbacks (functions.Action).
    override fun invoke(): Any? {
        when (variant) {
            0 -> viewModel.dispatch(
                AcknowledgeGovLoginTermsClick(email, organizationShortName, entityId, magicToken, shardName)
            )

            1 -> viewModel.dispatch(
                OnConfirmLogout(email, organizationShortName, entityId, magicToken, shardName)
            )

            else -> {
                val flagReader = viewModel.shardStateFlow
                // A stored flag that is false or missing asks for acknowledgement first. Other
                // shards log in directly.
                if (shardName == "prod-govus-pine" && flagReader.storedBoolean != true) {
                    viewModel.dispatch(OnGovLoginAcknowledgementRequired)
                } else if (shardName == "prod-govus-pine" && flagReader.storedBoolean == true) {
                    // Terms already acknowledged: only the switch to the government environment is
                    // left. logIn runs from invokeOnCompletion, so it waits for the switch and also
                    // runs if it throws or is cancelled.
                    viewModel.viewModelScope.launch {
                        viewModel.sessionManager.selectEnvironment(Environment.GOVERNMENT)
                    }.invokeOnCompletion {
                        viewModel.logIn(email, organizationShortName, entityId, magicToken, shardName)
                    }
                } else {
                    viewModel.logIn(email, organizationShortName, entityId, magicToken, shardName)
                }
            }
        }
        return Unit
    }
}
