/*
 * Holds the current screen state together with the four click callbacks; MagicLinkScreen builds a
 * new one when the state or one of the callbacks changes.
 */
package app.magiclink2;

import au.a_2;

public final class MagicLinkCallbacks {
    public final RequestMagicLinkScreenUiState state;
    public final a_2 onUsePasswordClick;
    public final a_2 onSendLinkClick;
    public final a_2 onUseSsoClick;
    public final a_2 onUseOidcClick;

    /**
     * Takes onSendLinkClick before onUsePasswordClick, unlike the field order.
     */
    public MagicLinkCallbacks(RequestMagicLinkScreenUiState state, a_2 onSendLinkClick,
                              a_2 onUsePasswordClick,
                              a_2 onUseSsoClick, a_2 onUseOidcClick) {
        this.state = state;
        this.onUsePasswordClick = onUsePasswordClick;
        this.onSendLinkClick = onSendLinkClick;
        this.onUseSsoClick = onUseSsoClick;
        this.onUseOidcClick = onUseOidcClick;
    }
}
