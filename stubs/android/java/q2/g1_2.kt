// Adapter for a renamed library type: Compose UI's layout coordinates of a node (NodeCoordinator under its R8 name).
package q2

import androidx.compose.ui.layout.LayoutCoordinates

interface g1_2 : LayoutCoordinates
