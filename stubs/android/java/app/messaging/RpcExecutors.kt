// Stand-in for Play Services' internal direct executor of Rpc: runs the task on the calling thread.
package app.messaging

import java.util.concurrent.Executor

object RpcExecutors {
    @JvmField val direct: Executor = Executor { it.run() }
}
