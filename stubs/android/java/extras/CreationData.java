// Adapter for a renamed library class: androidx.lifecycle.viewmodel.CreationExtras, handing lookups on to the given extras.
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public class CreationData extends CreationExtras {
    private final CreationExtras extras;

    public CreationData(CreationExtras extras) {
        this.extras = extras;
        // MutableCreationExtras(extras) copies the map, not get(): keep the owner's entries in it too.
        getExtras$lifecycle_viewmodel_release().putAll(extras.getExtras$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
