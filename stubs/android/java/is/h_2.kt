// Stand-in for Ktor's OkHttp engine under its R8 name (app.ui.ActionHandler variant 28 builds its clients):
// R.a = the preconfigured client, W = the shared prototype client.
package `is`

import okhttp3.OkHttpClient

class h_2(@JvmField val R: Config) {
    class Config(@JvmField val a: OkHttpClient?)

    companion object {
        @JvmField
        val W: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    }
}
