/*
 * Holds the title, text and visibility of the organization-list confirmation dialog.
 */
package app.organization

import app.strings.AlertMessage
import app.strings.UiState

data class RequestOrganizationListConfirmationDialogState(
    val title: AlertMessage,
    val text: AlertMessage,
    val show: Boolean,
) : UiState
