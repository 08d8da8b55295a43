// Adapter for a renamed library class: androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt (createHiltViewModelFactory).
package shared;

import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import runtime.GroupComposer;
import scope.InjectionScope;

public final class SharedScreens {
    private SharedScreens() {}

    /**
     * Hilt's factory for the owner: the view models of the activity's graph (its component's entry
     * point, app.di.ActivityComponent), the owner's own factory for any other class; null for an
     * owner without a default factory.
     */
    public static InjectionScope currentScope(ViewModelStoreOwner owner, GroupComposer composer) {
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer.getComposer(), 0);
        if (factory == null) {
            return null;
        }
        return new InjectionScope() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
