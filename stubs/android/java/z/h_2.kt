// Adapter for a renamed library type: androidx.compose.foundation.interaction.Interaction.
package z

typealias h_2 = androidx.compose.foundation.interaction.Interaction
