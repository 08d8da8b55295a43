/*
 * Abstract marker base for organization name screen events; it declares no members.
 */
package app.organization;

public abstract class OrganizationNameAction implements app.strings.UiEvent {
}
