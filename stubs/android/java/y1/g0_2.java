// Adapter for a renamed library class: androidx.compose.ui.graphics.ColorKt and AndroidMatrixConversions under their R8 name (d = Color(long),
// s = setFrom: an android.graphics.Matrix into a 4x4 column-major matrix; a = RectangleShapeKt.RectangleShape).
package y1;

import androidx.compose.ui.graphics.ColorKt;

public final class g0_2 {
    private g0_2() {}

    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    public static void s(android.graphics.Matrix matrix, float[] values) {
        float[] v = new float[9];
        matrix.getValues(v);
        values[0] = v[0]; values[1] = v[3]; values[2] = 0f; values[3] = v[6];
        values[4] = v[1]; values[5] = v[4]; values[6] = 0f; values[7] = v[7];
        values[8] = 0f; values[9] = 0f; values[10] = 1f; values[11] = 0f;
        values[12] = v[2]; values[13] = v[5]; values[14] = 0f; values[15] = v[8];
    }
}
