/*
 * Carries the entered organization name as an OrganizationNameAction.
 */
package app.organization

data class OnNextClick(
    val orgName: String
) : OrganizationNameAction()
