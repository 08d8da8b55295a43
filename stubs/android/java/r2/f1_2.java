// Stand-in for Compose UI's internal CalculateMatrixToWindow: d sets values to the view's transform to window coordinates.
package r2;

import android.view.View;

public interface f1_2 {
    void d(View view, float[] values);
}
