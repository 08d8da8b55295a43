// Adapter for a renamed library class: androidx.lifecycle.ViewModelStoreOwner, wrapping the owner Compose provides.
package androidx.lifecycle;

public interface h1_2 extends ViewModelStoreOwner {
    ViewModelStoreOwner getOwner();

    @Override
    default ViewModelStore getViewModelStore() {
        return getOwner().getViewModelStore();
    }

    /** The wrapper of a real owner; it is also a k_2 when the owner has a default factory. */
    static h1_2 of(ViewModelStoreOwner owner) {
        if (owner == null || owner instanceof h1_2) {
            return (h1_2) owner;
        }
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return (k_2) () -> owner;
        }
        return () -> owner;
    }
}
