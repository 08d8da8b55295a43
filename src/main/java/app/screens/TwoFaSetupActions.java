/*
 * Pairs a TwoFaSetupCompleteScreenUiState with its continue callback; the constructor calls
 * getClass on both, so a null for either throws.
 */
package app.screens;

import kotlin.jvm.functions.Function0;

public final class TwoFaSetupActions {
    public final TwoFaSetupCompleteScreenUiState uiState;
    public final Function0 onContinue;

    public TwoFaSetupActions(TwoFaSetupCompleteScreenUiState uiState, Function0 onContinue) {
        uiState.getClass();
        onContinue.getClass();
        this.uiState = uiState;
        this.onContinue = onContinue;
    }
}
