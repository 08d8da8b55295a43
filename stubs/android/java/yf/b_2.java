// Adapter for a renamed library class: Play Services' OnCanceledListener; g is onCanceled under its R8 name.
package yf;

import com.google.android.gms.tasks.OnCanceledListener;

public interface b_2 extends OnCanceledListener {
    void g();

    @Override
    default void onCanceled() {
        g();
    }
}
