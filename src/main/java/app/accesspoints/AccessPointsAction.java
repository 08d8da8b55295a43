/*
 * Abstract base type for actions on the access points screen; OnStartEditFavorites extends it.
 */
package app.accesspoints;

public abstract class AccessPointsAction implements app.strings.UiAction {
}
