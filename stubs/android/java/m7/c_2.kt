// Stand-in for Guava's internal Splitter.Strategy under its R8 name: the separator the pieces are split at.
package m7

open class c_2(val separator: String)
