// Adapter for a renamed library class: Play Services' OnSuccessListener; b is onSuccess under its R8 name.
package yf;

import com.google.android.gms.tasks.OnSuccessListener;

public interface e_2 extends OnSuccessListener<Object> {
    void b(Object result);

    @Override
    default void onSuccess(Object result) {
        b(result);
    }
}
