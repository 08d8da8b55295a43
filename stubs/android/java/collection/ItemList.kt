// Adapter for a renamed library type: the list of interactions going on (kotlin's ArrayList).
package collection

typealias ItemList = java.util.ArrayList<androidx.compose.foundation.interaction.Interaction>
