// Adapter for a renamed library class: kotlinx.coroutines.Job's key (P is Job.Key), handing on to kotlinx.coroutines.
package rw

import kotlinx.coroutines.Job

object v_2 {
    @JvmField val P: Job.Key = Job.Key
}
