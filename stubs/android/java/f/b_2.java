// Adapter for a renamed library type: androidx.activity's ActivityResultCallback; i is onActivityResult under its R8 name
// (an ActivityResult comes as f.a_2).
package f;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void i(Object result);

    @Override
    default void onActivityResult(Object result) {
        i(result instanceof ActivityResult ? new a_2((ActivityResult) result) : result);
    }
}
