// Adapter for a renamed library class: WorkManager (getInstance, enqueueUniqueWork with the policy as R8 keeps an
// enum: its ordinal + 1), handing on to work-runtime.
package workmanager;

import android.content.Context;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

public final class WorkScheduler {
    private final WorkManager manager;

    private WorkScheduler(WorkManager manager) {
        this.manager = manager;
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    public Operation enqueueUniqueWork(String name, int policy, OneTimeWorkRequest request) {
        return manager.enqueueUniqueWork(name, ExistingWorkPolicy.values()[policy - 1], request);
    }
}
