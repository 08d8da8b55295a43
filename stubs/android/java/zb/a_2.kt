// Adapter for a renamed library class: Datadog's EventMapper under its R8 name (i = map), handing on to dd-sdk-android-core's.
package zb

import com.datadog.android.event.EventMapper

interface a_2 : EventMapper<Any> {
    fun i(event: Any): Any? = map(event)
}
