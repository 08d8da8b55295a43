/*
 * Holds in final fields the magic-link request screen's banner, four flags and a progress-button
 * state for each of the four actions. The static copy method builds variants under a keep-mask.
 * equals, hashCode and toString each cover all nine fields in declaration order.
 */
package app.magiclink2;

import app.strings.UiState;

import app.expandable.BannerState;
import app.expandable.ProgressButtonUiState;


public final class RequestMagicLinkScreenUiState implements UiState {
    public final BannerState bannerState;
    public final boolean isGovLogin;
    public final boolean linkedAccountLogin;
    public final boolean showSso;
    public final boolean showOidc;
    public final ProgressButtonUiState emailMagicLinkButtonState;
    public final ProgressButtonUiState usePasswordButtonState;
    public final ProgressButtonUiState useSsoButtonState;
    public final ProgressButtonUiState useOidcButtonState;

    /**
     * Argument order matches both the field order and the bit order of the copy mask.
     */
    public RequestMagicLinkScreenUiState(BannerState bannerState, boolean isGovLogin, boolean linkedAccountLogin,
                                         boolean showSso,
                                         boolean showOidc,
                                         ProgressButtonUiState emailMagicLinkButtonState,
                                         ProgressButtonUiState usePasswordButtonState,
                                         ProgressButtonUiState useSsoButtonState,
                                         ProgressButtonUiState useOidcButtonState) {
        this.bannerState = bannerState;
        this.isGovLogin = isGovLogin;
        this.linkedAccountLogin = linkedAccountLogin;
        this.showSso = showSso;
        this.showOidc = showOidc;
        this.emailMagicLinkButtonState = emailMagicLinkButtonState;
        this.usePasswordButtonState = usePasswordButtonState;
        this.useSsoButtonState = useSsoButtonState;
        this.useOidcButtonState = useOidcButtonState;
    }

    /**
     * Each set bit in mask keeps the original's field and ignores the matching argument: 1
     * bannerState, 2 isGovLogin, 4 linkedAccountLogin, 8 showSso, 16 showOidc, 32 to 256 the four
     * button states in field order. Mask 0 takes every argument and never reads the original, so
     * it may then be null; mask 510 keeps all but bannerState, so only the passed banner is used.
     */
    public static RequestMagicLinkScreenUiState copy(RequestMagicLinkScreenUiState requestMagicLinkScreenUiState, BannerState bannerState, boolean isGovLogin, boolean linkedAccountLogin, boolean showSso, boolean showOidc, ProgressButtonUiState emailMagicLinkButtonState, ProgressButtonUiState usePasswordButtonState, ProgressButtonUiState useSsoButtonState, ProgressButtonUiState useOidcButtonState, int mask) {
        BannerState bannerState2 = (mask & 1) != 0 ? requestMagicLinkScreenUiState.bannerState : bannerState;
        return new RequestMagicLinkScreenUiState(bannerState2, (mask & 2) != 0 ? requestMagicLinkScreenUiState.isGovLogin : isGovLogin, (mask & 4) != 0 ? requestMagicLinkScreenUiState.linkedAccountLogin : linkedAccountLogin, (mask & 8) != 0 ? requestMagicLinkScreenUiState.showSso : showSso, (mask & 16) != 0 ? requestMagicLinkScreenUiState.showOidc : showOidc, (mask & 32) != 0 ? requestMagicLinkScreenUiState.emailMagicLinkButtonState : emailMagicLinkButtonState, (mask & 64) != 0 ? requestMagicLinkScreenUiState.usePasswordButtonState : usePasswordButtonState, (mask & 128) != 0 ? requestMagicLinkScreenUiState.useSsoButtonState : useSsoButtonState, (mask & 256) != 0 ? requestMagicLinkScreenUiState.useOidcButtonState : useOidcButtonState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestMagicLinkScreenUiState)) {
            return false;
        }
        RequestMagicLinkScreenUiState requestMagicLinkScreenUiState = (RequestMagicLinkScreenUiState) obj;
        // Object fields are compared by calling equals on this instance's fields, so a null one
        // there throws NullPointerException; the four booleans are compared with ==.
        return this.bannerState.equals(requestMagicLinkScreenUiState.bannerState) && this.isGovLogin == requestMagicLinkScreenUiState.isGovLogin && this.linkedAccountLogin == requestMagicLinkScreenUiState.linkedAccountLogin && this.showSso == requestMagicLinkScreenUiState.showSso && this.showOidc == requestMagicLinkScreenUiState.showOidc && this.emailMagicLinkButtonState.equals(requestMagicLinkScreenUiState.emailMagicLinkButtonState) && this.usePasswordButtonState.equals(requestMagicLinkScreenUiState.usePasswordButtonState) && this.useSsoButtonState.equals(requestMagicLinkScreenUiState.useSsoButtonState) && this.useOidcButtonState.equals(requestMagicLinkScreenUiState.useOidcButtonState);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 from bannerState to useOidcButtonState, with
        // booleans as 1231 for true and 1237 for false, the same values Boolean.hashCode gives;
        // the last field is added without a further multiplication. States equal under equals
        // therefore hash equally.
        return this.useOidcButtonState.hashCode() + ((this.useSsoButtonState.hashCode() + ((this.usePasswordButtonState.hashCode() + ((this.emailMagicLinkButtonState.hashCode() + ((((((((((this.bannerState.hashCode() * 31) + (this.isGovLogin ? 1231 : 1237)) * 31) + (this.linkedAccountLogin ? 1231 : 1237)) * 31) + (this.showSso ? 1231 : 1237)) * 31) + (this.showOidc ? 1231 : 1237)) * 31)) * 31)) * 31)) * 31));
    }

    @Override
    public final String toString() {
        // Produces text like RequestMagicLinkScreenUiState(bannerState=..., isGovLogin=false,
        // ...), using each object field's own toString.
        StringBuilder sb = new StringBuilder("RequestMagicLinkScreenUiState(bannerState=");
        sb.append(this.bannerState);
        sb.append(", isGovLogin=");
        sb.append(this.isGovLogin);
        sb.append(", linkedAccountLogin=");
        sb.append(this.linkedAccountLogin).append(", showSso=").append(this.showSso).append(", showOidc=");
        sb.append(this.showOidc);
        sb.append(", emailMagicLinkButtonState=");
        sb.append(this.emailMagicLinkButtonState);
        sb.append(", usePasswordButtonState=");
        sb.append(this.usePasswordButtonState);
        sb.append(", useSsoButtonState=");
        sb.append(this.useSsoButtonState);
        sb.append(", useOidcButtonState=");
        sb.append(this.useOidcButtonState);
        sb.append(")");
        return sb.toString();
    }
}
