// Stand-in for Crashlytics' internal CrashlyticsWorkers (Crashlytics isn't a dependency): the
// worker whose executor runs network calls.
package app.crashworkers

import java.util.concurrent.ExecutorService

class CrashlyticsWorkers(@JvmField val network: Worker) {
    class Worker(@JvmField val executor: ExecutorService)
}
