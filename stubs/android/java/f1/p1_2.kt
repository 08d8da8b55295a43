// Adapter for a renamed library type: androidx.compose.runtime.ProduceStateScope (the receiver of produceState's producer).
package f1

typealias p1_2 = androidx.compose.runtime.ProduceStateScope<Any?>
