// Adapter for a renamed library class: androidx.navigation.NavBackStackEntry.
package g8

typealias j = androidx.navigation.NavBackStackEntry
