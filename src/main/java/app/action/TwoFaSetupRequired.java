/*
 * Login step carrying one resetToken string. Equality and the hash come from that token alone, so
 * it must be non-null, and StringConcat.concat wraps it for the string form.
 */
package app.action;

import text.StringConcat;

public final class TwoFaSetupRequired extends LoginStep {

    public final String resetToken;

    public TwoFaSetupRequired(String resetToken) {
        this.resetToken = resetToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFaSetupRequired)) {
            return false;
        }
        return this.resetToken.equals(((TwoFaSetupRequired) obj).resetToken);
    }

    @Override
    public final int hashCode() {
        return this.resetToken.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("TwoFaSetupRequired(resetToken=", this.resetToken, ")");
    }

}
