// Adapter for a renamed library class: androidx.lifecycle.viewmodel.compose.ViewModelKt (viewModel(modelClass, owner, factory, extras)).
package support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import runtime.GroupComposer;

public final class ViewModelSupport {
    private ViewModelSupport() {}

    /**
     * No key can be passed here; it is always null, the library's default key.
     */
    public static ViewModel resolveViewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, GroupComposer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer.getComposer(), 0, 0);
    }
}
