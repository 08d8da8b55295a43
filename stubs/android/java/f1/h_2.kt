// Adapter for a renamed library type: the type of Composer.Empty (runtime.EmptyValue, as L() gives it).
package f1

typealias h_2 = runtime.EmptyValue
