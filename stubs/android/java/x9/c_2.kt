// Adapter for a renamed library type: Coil's EventListener.
package x9

typealias c_2 = coil.EventListener
