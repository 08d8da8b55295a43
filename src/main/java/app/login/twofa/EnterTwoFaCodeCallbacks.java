/*
 * Immutable bundle of the two-factor screen state and its three handlers. onLogInClick takes the
 * entered code string and the other two take no argument; note that the constructor takes
 * onSendSmsCode before onLogInClick.
 */
package app.login.twofa;

public final class EnterTwoFaCodeCallbacks {
    public final EnterTwoFaCodeScreenUiState screenState;
    public final au.l_2 onLogInClick;
    public final au.a_2 onSendSmsCode;
    public final au.a_2 onCodeInputChange;

    public EnterTwoFaCodeCallbacks(EnterTwoFaCodeScreenUiState enterTwoFaCodeScreenUiState, au.a_2 onSendSmsCode, au.l_2 onLogInClick, au.a_2 onCodeInputChange) {
        this.screenState = enterTwoFaCodeScreenUiState;
        this.onSendSmsCode = onSendSmsCode;
        this.onLogInClick = onLogInClick;
        this.onCodeInputChange = onCodeInputChange;
    }
}
