// Stand-in for Ktor's body-progress plugin keys: b is the key the download listener is stored under.
package js

object d_2 {
    @JvmField val b: at.a_2 = at.a_2("DownloadProgressListenerAttributeKey")
}
