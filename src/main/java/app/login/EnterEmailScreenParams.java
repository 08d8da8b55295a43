package app.login;

import functions.Action;
import functions.Function1;

/**
 * Bundles the screen state with every callback the Enter email screen can fire. No field is
 * checked for null.
 */
public final class EnterEmailScreenParams {
    public final EnterEmailScreenUiState state;
    public final Function1 onEmailChange;
    public final Function1 onDebugToggle;
    public final Action onNextClick;
    public final Action onBackClick;
    public final Action onGovLoginClick;
    public final Action onDebugButtonClick;
    public final Action onLogoutClick;
    public final Action onDismissLogout;
    public final Action onGovAcknowledgeClick;

    /**
     * Enter email screen parameters
     *
     * @param state the state of the Enter email screen. contains data to be displayed
     * @param onEmailChange the listener for email text changes
     * @param onNextClick the listener for next button click
     * @param onBackClick the listener for back button click
     * @param onGovLoginClick the listener for gov login label click
     * @param onDebugButtonClick the listener for debug button click
     * @param onGovAcknowledgeClick the listener for gov login acknowledgement click
     * @param onDismissLogout the listener for logout dismiss click
     * @param onLogoutClick the listener for logout confirm click
     * @param onDebugToggle the listener for debug toggle checkbox
     */
    public EnterEmailScreenParams(EnterEmailScreenUiState state, Function1 onEmailChange, Function1 onDebugToggle,
            Action onNextClick, Action onBackClick, Action onGovLoginClick, Action onDebugButtonClick,
            Action onLogoutClick, Action onDismissLogout, Action onGovAcknowledgeClick) {
        // The constructor takes state, onEmailChange and onDebugToggle, then seven Actions in a
        // different order from the javadoc above. Arguments are positional, so swapping two
        // Actions still compiles.
        this.state = state;
        this.onEmailChange = onEmailChange;
        this.onDebugToggle = onDebugToggle;
        this.onNextClick = onNextClick;
        this.onBackClick = onBackClick;
        this.onGovLoginClick = onGovLoginClick;
        this.onDebugButtonClick = onDebugButtonClick;
        this.onLogoutClick = onLogoutClick;
        this.onDismissLogout = onDismissLogout;
        this.onGovAcknowledgeClick = onGovAcknowledgeClick;
    }
}
