// Adapter for a renamed library class: androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (its current owner, wrapped).
package owners;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import runtime.GroupComposer;

public final class StoreOwners {
    private StoreOwners() {}

    public static h1_2 current(GroupComposer composer) {
        return h1_2.of(LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.getComposer(), 0));
    }
}
