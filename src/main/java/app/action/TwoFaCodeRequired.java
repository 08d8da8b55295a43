/*
 * Login step holding one smsEnabled flag. That flag alone drives equality, the hash
 * (Boolean.hashCode gives 1231 or 1237) and the string form built by IntValueFormatter.formatFlag.
 */
package app.action;

import app.telemetry.model.IntValueFormatter;

public final class TwoFaCodeRequired extends LoginStep {

    public final boolean smsEnabled;

    public TwoFaCodeRequired(boolean smsEnabled) {
        this.smsEnabled = smsEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFaCodeRequired)) {
            return false;
        }
        return this.smsEnabled == ((TwoFaCodeRequired) obj).smsEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.smsEnabled);
    }

    @Override
    public final String toString() {
        return IntValueFormatter.formatFlag("TwoFaCodeRequired(smsEnabled=", ")", this.smsEnabled);
    }

}
