// Adapter for a renamed library type: Coil's DataSource.
package z9

typealias h_2 = coil.decode.DataSource
