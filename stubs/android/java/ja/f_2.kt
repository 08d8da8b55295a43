// Adapter for a renamed library type: Coil's Scale.
package ja

typealias f_2 = coil.size.Scale
