// Adapter for a renamed library class: Compose's graphics Matrix value class (d = reset, f = translate), handing on to compose-ui-graphics.
package y1

import androidx.compose.ui.graphics.Matrix

object a0_2 {
    @JvmStatic
    fun d(values: FloatArray) = Matrix(values).reset()

    @JvmStatic
    fun f(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y, 0f)
}
