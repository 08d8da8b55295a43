/*
 * Bundles one screen state with the resend callback in two final fields, so the screen takes both
 * as one argument.
 */
package app.magiclink;

public final class MagicLandeViaScreenModel {
    public final kotlin.jvm.functions.Function0 onSendAnotherEmail;
    public final MagicLandeViaScreenUiState uiState;

    public MagicLandeViaScreenModel(MagicLandeViaScreenUiState magicLandeViaScreenUiState, kotlin.jvm.functions.Function0 action) {
        this.uiState = magicLandeViaScreenUiState;
        this.onSendAnotherEmail = action;
    }
}
