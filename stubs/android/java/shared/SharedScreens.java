// Adapter for a renamed library class: androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt (createHiltViewModelFactory).
package shared;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import runtime.GroupComposer;
import scope.InjectionScope;

public final class SharedScreens {
    private SharedScreens() {}

    /** The owner's own factory, as Hilt takes it; null for an owner without one. */
    public static InjectionScope currentScope(ViewModelStoreOwner owner, GroupComposer composer) {
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            return null;
        }
        ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        return new InjectionScope() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
