// Adapter for a renamed library class: androidx.lifecycle.HasDefaultViewModelProviderFactory, handing on to the wrapped owner.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import extras.CreationData;

public interface k_2 extends h1_2, HasDefaultViewModelProviderFactory {
    @Override
    default ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ((HasDefaultViewModelProviderFactory) getOwner()).getDefaultViewModelProviderFactory();
    }

    @Override
    default CreationExtras getDefaultViewModelCreationExtras() {
        return ((HasDefaultViewModelProviderFactory) getOwner()).getDefaultViewModelCreationExtras();
    }

    /** The owner's default creation extras. */
    default CreationData d() {
        return new CreationData(getDefaultViewModelCreationExtras());
    }
}
