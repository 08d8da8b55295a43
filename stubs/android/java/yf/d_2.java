// Adapter for a renamed library class: Play Services' OnFailureListener; o is onFailure under its R8 name.
package yf;

import com.google.android.gms.tasks.OnFailureListener;

public interface d_2 extends OnFailureListener {
    void o(Exception e);

    @Override
    default void onFailure(Exception e) {
        o(e);
    }
}
