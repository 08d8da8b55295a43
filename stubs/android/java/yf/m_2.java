// Adapter for a renamed library class: Play Services' Task (the type a completion listener takes).
package yf;

import com.google.android.gms.tasks.Task;

public class m_2 {
    public final Task<Object> task;

    public m_2(Task<Object> task) {
        this.task = task;
    }

    /** isSuccessful. */
    public boolean k() {
        return task.isSuccessful();
    }

    /** getResult. */
    public Object i() {
        return task.getResult();
    }

    /** getException. */
    public Exception h() {
        return task.getException();
    }
}
