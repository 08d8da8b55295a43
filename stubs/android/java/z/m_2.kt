// Adapter for a renamed library type: androidx.compose.foundation.interaction.PressInteraction.Press.
package z

typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Press
