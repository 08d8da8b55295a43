/*
 * Holds the state passed to NfcBottomSheetContent: two ints, an AlertMessage caption and a show
 * flag. equals compares them field by field, and hashCode is computed over the same four fields.
 */
package app.nfc;

import app.accesspoints2.StringBuilderHelper;
import app.strings.AlertMessage;
import app.strings.UiState;

public final class NfcBottomSheetUiState implements UiState {
    public final AlertMessage caption;
    public final int illustration;
    public final int leadingIcon;
    public final boolean show;

    public NfcBottomSheetUiState(int illustration, AlertMessage caption, int leadingIcon, boolean show) {
        this.illustration = illustration;
        this.caption = caption;
        this.leadingIcon = leadingIcon;
        this.show = show;
    }

    /**
     * Takes no overrides. The copy keeps illustration, caption and leadingIcon and always sets
     * show to false.
     */
    public static NfcBottomSheetUiState copy$default(NfcBottomSheetUiState nfcBottomSheetUiState) {
        int illustration = nfcBottomSheetUiState.illustration;
        AlertMessage caption = nfcBottomSheetUiState.caption;
        int leadingIcon = nfcBottomSheetUiState.leadingIcon;
        return new NfcBottomSheetUiState(illustration, caption, leadingIcon, false);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NfcBottomSheetUiState)) {
                return false;
            }
            NfcBottomSheetUiState nfcBottomSheetUiState = (NfcBottomSheetUiState) obj;
            // caption is compared with caption.equals, so a null caption in this instance throws
            // NullPointerException; the two ints and the flag are compared with !=.
            if (this.illustration != nfcBottomSheetUiState.illustration || !this.caption.equals(nfcBottomSheetUiState.caption) || this.leadingIcon != nfcBottomSheetUiState.leadingIcon || this.show != nfcBottomSheetUiState.show) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from illustration times 31, folds in caption and then leadingIcon
        // through the two helpers, and adds Boolean.hashCode(show) last without multiplying.
        return Boolean.hashCode(this.show) + support.HashHelpers.mixInt(this.leadingIcon, StringBuilderHelper.t(this.caption, Integer.hashCode(this.illustration) * 31, 31), 31);
    }

    public final String toString() {
        return "NfcBottomSheetUiState(illustration=" + this.illustration + ", caption=" + this.caption + ", leadingIcon=" + this.leadingIcon + ", show=" + this.show + ")";
    }
}
