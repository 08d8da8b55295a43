// Adapter for a renamed library class: androidx.lifecycle.viewmodel.CreationExtras, handing lookups on to the given extras.
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public class CreationData extends CreationExtras {
    private final CreationExtras extras;

    public CreationData(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
