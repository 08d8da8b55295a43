// Stand-in for OkHttp's DiskLruCache as its cleanup task (SuspendTask kind 0) reads it: whether it is open, the
// trim (flush) and journal rebuild (compact, due once size, the redundant operations, reaches 2000), their failure
// flags and the journal's sink.
package app.tasks

class FeatureFlagHolder(var sink: Any?) {
    var active = false
    var closed = false
    var failed = false
    var compactFailed = false
    var size = 0

    fun flush() {
        failed = false
    }

    fun compact() {
        size = 0
        compactFailed = false
    }
}
