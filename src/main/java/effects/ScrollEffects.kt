package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/** Effects that a screen adds to its top row once its list has scrolled. */
object ScrollEffects {
    /** A drop shadow of the given elevation in dp. */
    fun shadow(elevation: Int): Modifier = Modifier.shadow(elevation.dp)
}
