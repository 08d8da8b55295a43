package components

import android.app.Activity
import app.di.ActivityComponent
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The component of one activity (IntercomCallActivity), made over the application's graph when the
 * activity is created and dropped when it is destroyed.
 */
class ActivityComponentManager(private val activity: Activity) : GeneratedComponentManager<Any> {
    @Volatile
    private var component: ActivityComponent? = null

    override fun generatedComponent(): Any =
        component ?: synchronized(this) {
            component ?: ActivityComponent(
                (activity.application as GeneratedComponentManagerHolder).generatedComponent() as AppComponent,
            ).also { component = it }
        }

    fun onActivityCreated() {
        generatedComponent()
    }

    fun onActivityDestroyed() {
        component = null
    }
}
