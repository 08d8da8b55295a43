// Adapter for a renamed library class: androidx.lifecycle.ViewModelKt / LifecycleOwnerKt (viewModelScope, lifecycleScope).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class v0_2 {
    private v0_2() {}

    /** The view model's viewModelScope. */
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The owner's lifecycleScope. */
    public static CoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
