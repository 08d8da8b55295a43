/*
 * Value type for the logout dialog: a title, a body text and whether it is shown. Equality
 * compares all three parts. copyHidden derives the dismissed form of a state.
 */
package app.login;

import app.accesspoints2.StringBuilderHelper;
import app.strings.AlertMessage;
import app.strings.UiState;

public final class LogoutDialogState implements UiState {
    public final AlertMessage text;
    public final AlertMessage title;
    public final boolean show;

    /**
     * Arguments come title first, then text, the reverse of the order the fields are declared in.
     */
    public LogoutDialogState(AlertMessage alertMessage, AlertMessage alertMessage2, boolean z) {
        this.title = alertMessage;
        this.text = alertMessage2;
        this.show = z;
    }

    /**
     * Keeps title and text and forces only show to false, so hiding the dialog keeps its messages
     * for a later show.
     */
    public static LogoutDialogState copyHidden(LogoutDialogState logoutDialogState) {
        AlertMessage alertMessage = logoutDialogState.title;
        AlertMessage alertMessage2 = logoutDialogState.text;
        return new LogoutDialogState(alertMessage, alertMessage2, false);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LogoutDialogState) && this.title.equals(((LogoutDialogState) obj).title) && this.text.equals(((LogoutDialogState) obj).text) && this.show == ((LogoutDialogState) obj).show;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Seeds with title.hashCode() * 31, lets StringBuilderHelper.mixHash fold in text with 31,
        // then adds the hash of show.
        return Boolean.hashCode(this.show) + StringBuilderHelper.mixHash(this.text, this.title.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("LogoutDialogState(title=").append(this.title).append(", text=").append(this.text).append(", show=").append(this.show).append(")").toString();
    }
}
