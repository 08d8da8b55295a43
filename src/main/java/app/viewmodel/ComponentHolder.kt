/*
 * Lazily creates and caches a component taken from a view model kept in the owning activity's
 * ViewModelStore. Double-checked locking ensures that concurrent first calls build it only once.
 * generatedComponent reads the volatile field and enters the lock only while that field is null.
 * It then stores the component of the Aes128CbcNullBodyMetadataSerializer view model that the
 * factory from createProvider produces.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.RetainedComponent as AppComponentModule
import dagger.hilt.internal.GeneratedComponentManager as ComponentManager
import androidx.activity.ComponentActivity as ComponentHost

class ComponentHolder(
    val owner: ComponentHost,
) : ComponentManager<Any?> {
    @Volatile
    var googleApiException: AppComponentModule? = null
    val lock = Any()
    val storeOwner: ComponentHost = owner

    override fun generatedComponent(): Any? {
        if (this.googleApiException == null) {
            synchronized(this.lock) {
                if (this.googleApiException == null) {
                    // ViewModelProvider returns the instance already in the store when one exists,
                    // so another holder over the same store receives the same view model and
                    // therefore the same component.
                    this.googleApiException = createProvider(
                        owner,
                        storeOwner,
                    )[Aes128CbcNullBodyMetadataSerializer::class].component
                }
            }
        }
        return this.googleApiException
    }

    companion object {
        @JvmStatic
        fun createProvider(storeOwner: ViewModelStoreOwner, context: Context): ViewModelProvider {
            val factory = HiltViewModelFactory(0, context)
            val store: ViewModelStore = storeOwner.viewModelStore
            val defaultExtras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            return ViewModelProvider(store, factory, defaultExtras)
        }
    }
}
