// Adapter for a renamed library class: androidx.core's ViewCompat (a = animate), handing on to it.
package o4;

import android.view.View;
import androidx.core.view.ViewCompat;
import view.p0_2;

public final class l0_2 {
    private l0_2() {}

    public static p0_2 a(View view) {
        return new p0_2(ViewCompat.animate(view));
    }
}
