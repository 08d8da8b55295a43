/*
 * Wraps one non-null SAML access token, with equality, hashing and text all delegated to the
 * SamlAccessToken helpers.
 */
package app.auth.reset;

import com.meltelin.android.library.common.models.SamlAccessToken;
import kotlin.jvm.internal.Intrinsics;

/**
 * A SAML access token.
 */
public final class SamlAccessTokenSuccess implements AuthResult {

    /**
     * The SAML access token.
     */
    public final String samlAccessToken;

    public SamlAccessTokenSuccess(String samlAccessToken) {
        // A null token is rejected here, and the field is final, so every later call to the
        // helpers gets a non-null value.
        Intrinsics.checkNotNullParameter(samlAccessToken, "samlAccessToken");
        this.samlAccessToken = samlAccessToken;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SamlAccessTokenSuccess)) return false;
        return SamlAccessToken.equals_impl0(this.samlAccessToken, ((SamlAccessTokenSuccess) other).samlAccessToken);
    }

    public final int hashCode() {
        // The hash is the token's helper hash unchanged, with no multiplier because there is only
        // one field.
        return SamlAccessToken.hashCode_impl(this.samlAccessToken);
    }

    public final String toString() {
        return "Success(samlAccessToken=" + SamlAccessToken.toString_impl(this.samlAccessToken) + ")";
    }
}
