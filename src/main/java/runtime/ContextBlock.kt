package runtime

import android.content.Context
import com.meltelin.android.identity.IdentityRefreshWorker

/**
 * The block i0_2 case 27 runs once the process lifecycle is at least STARTED (kind 1, the only kind): enqueues
 * the expedited identity refresh under its unique name, as the case's fast path does.
 */
class ContextBlock(private val kind: Int, private val context: Context) : () -> Any? {
    override fun invoke(): Any? {
        val workScheduler = workmanager.WorkScheduler.getInstance(context)
        val builder = holders.Holder(IdentityRefreshWorker::class.java)
        @Suppress("UNCHECKED_CAST")
        (builder.second as MutableSet<String>).add("Identity")
        val spec = builder.first as androidx.work.impl.model.WorkSpec
        spec.expedited = true
        spec.outOfQuotaPolicy = androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        workScheduler.enqueueUniqueWork("IdentityRefreshWorker", 2, builder.build())
        return Unit
    }
}
