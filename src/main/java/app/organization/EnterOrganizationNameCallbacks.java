/*
 * Holds the organization name screen's ui state and its four event handlers as one object.
 * EnterOrganizationNameScreen builds it, and OrganizationNameClickHandler and the dialog content
 * read from it.
 */
package app.organization;

public final class EnterOrganizationNameCallbacks {
    public final EnterOrganizationNameScreenUiState state;
    public final functions.Function1 onNextClick;
    public final functions.Action onEmailListClick;
    public final functions.Action onOrgNameInputChange;
    public final functions.Action onDialogDismissClick;

    public EnterOrganizationNameCallbacks(EnterOrganizationNameScreenUiState enterOrganizationNameScreenUiState, functions.Function1 function1, functions.Action action, functions.Action action2, functions.Action action3) {
        // The four handlers must be non-null; getClass throws NullPointerException on a null one
        // before any field is set.
        function1.getClass();
        action.getClass();
        action2.getClass();
        action3.getClass();
        this.state = enterOrganizationNameScreenUiState;
        this.onNextClick = function1;
        this.onEmailListClick = action;
        this.onOrgNameInputChange = action2;
        this.onDialogDismissClick = action3;
    }
}
