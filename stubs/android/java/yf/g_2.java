// Adapter for a renamed library class: Play Services' TaskCompletionSource, handing on to it.
package yf;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g_2 {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    /** setResult under its R8 name. */
    public void a(Object result) {
        source.setResult(result);
    }
}
