/*
 * Declares an empty interface with no methods or constants.
 */
package app.e2ee;

public interface Marker {
}
