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

    /** continueWithTask(executor, continuation). */
    @SuppressWarnings("unchecked")
    public m_2 g(java.util.concurrent.Executor executor, Object continuation) {
        return new m_2(task.continueWithTask(executor,
                (com.google.android.gms.tasks.Continuation<Object, com.google.android.gms.tasks.Task<Object>>) continuation));
    }
}
