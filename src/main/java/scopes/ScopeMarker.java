/*
 * Marker interface with no members that extends Kotlin's KMappedMarker.
 */
package scopes;

public interface ScopeMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
