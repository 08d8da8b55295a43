// Adapter for a renamed library class: WorkManager's OneTimeWorkRequest.Builder (first = its WorkSpec, second = its
// tags, build), handing on to work-runtime; R8 merged into it a plain pair whose second value is read alone.
package holders;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

public final class Holder {
    public final Object first;
    public final Object second;
    private final OneTimeWorkRequest.Builder builder;

    public Holder(Class<? extends ListenableWorker> workerClass) {
        builder = new OneTimeWorkRequest.Builder(workerClass);
        first = builder.getWorkSpec$work_runtime_release();
        second = builder.getTags$work_runtime_release();
    }

    public Holder(Object first, Object second) {
        builder = null;
        this.first = first;
        this.second = second;
    }

    public OneTimeWorkRequest build() {
        return builder.build();
    }
}
