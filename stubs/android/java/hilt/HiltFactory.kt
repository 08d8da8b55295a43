// Adapter: hilt.HiltFactory is Hilt's HiltViewModelFactory; create hands on to its createInternal
// for the activity, wrapping the owner's default factory.
package hilt

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

class HiltFactory private constructor(delegate: ViewModelProvider.Factory) : ViewModelProvider.Factory by delegate {
    companion object {
        @JvmStatic
        fun create(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): HiltFactory =
            HiltFactory(HiltViewModelFactory.createInternal(activity, delegateFactory))
    }
}
