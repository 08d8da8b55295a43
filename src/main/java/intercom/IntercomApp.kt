package intercom

/** The app the intercom calling service is set up for; PassApplication initializes it for PASS. */
enum class IntercomApp {
    PASS,
}
