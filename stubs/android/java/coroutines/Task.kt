// Adapter for a renamed library type: kotlinx.coroutines' Job.
package coroutines

typealias Task = kotlinx.coroutines.Job
