/*
 * Stand-in for the app's backend (not the real service): starts BackendStandIn alone and keeps it
 * running until the process is stopped. Port from the first argument or the system property
 * stubs.port (default: a free one); seed from the system property stubs.seed (default: the
 * bundled stubs/seed.json).
 */
package stubs

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: System.getProperty("stubs.port")?.toInt() ?: 0
    val backend = BackendStandIn().start(port)
    println("[backend] point the app at it with -D${BackendStandIn.SETTING}=${backend.baseUrl}")
    Runtime.getRuntime().addShutdownHook(Thread { backend.close() })
    Thread.currentThread().join()
}
