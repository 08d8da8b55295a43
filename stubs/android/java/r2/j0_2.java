// Stand-in for Compose UI's private preTransform on a 4x4 column-major matrix: matrix = other x matrix.
package r2;

public final class j0_2 {
    private j0_2() {}

    public static void p(float[] matrix, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += other[row * 4 + k] * matrix[k * 4 + col];
                }
                result[row * 4 + col] = sum;
            }
        }
        System.arraycopy(result, 0, matrix, 0, 16);
    }
}
