package inject;

import injection.Factory;
import injection.Provider2;

/**
 * A provider that keeps the first instance its delegate builds, without locking: two threads may
 * both build one the first time, and either result is kept. UNSET marks "not built yet", and the
 * delegate is dropped once an instance is kept.
 */
public final class SingleProvider implements Provider2 {
    public static final Object UNSET = new Object();

    public volatile Object instance;
    public volatile Factory delegate;

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result != UNSET) {
            return result;
        }
        Factory factory = this.delegate;
        if (factory == null) {
            // Another thread kept its instance and dropped the delegate in between.
            return this.instance;
        }
        result = factory.get();
        this.instance = result;
        this.delegate = null;
        return result;
    }
}
