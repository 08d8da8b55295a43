package intercom

/** Intercom calling, set up once per process by PassApplication.onCreate. */
interface IntercomCallingManager {
    fun initialize(app: IntercomApp)
}
