package app.magiclink;

/**
 * Pairs the screen state with the send-another-email action; both are stored as given.
 */
public final class MagicLandeViaScreenModel {
    public final au.a_2 onSendAnotherEmail;
    public final MagicLandeViaScreenUiState uiState;

    public MagicLandeViaScreenModel(MagicLandeViaScreenUiState magicLandeViaScreenUiState, au.a_2 action) {
        this.uiState = magicLandeViaScreenUiState;
        this.onSendAnotherEmail = action;
    }
}
