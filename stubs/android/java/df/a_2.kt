// Adapter for a renamed library type: the executor of WorkManager's configuration (java.util.concurrent.Executor).
package df

typealias a_2 = java.util.concurrent.Executor
