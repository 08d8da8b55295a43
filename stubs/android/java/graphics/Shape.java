// Adapter for a renamed library class: androidx.compose.ui.graphics.Shape.
package graphics;

public interface Shape extends androidx.compose.ui.graphics.Shape {}
