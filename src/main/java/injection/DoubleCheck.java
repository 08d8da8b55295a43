package injection;

/**
 * A scoped provider.
 */
public final class DoubleCheck implements Provider2 {
    /**
     * Sentinel for "not yet created". It is compared by identity, so a factory that returns null
     * still caches null.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Factory provider;

    public volatile Object instance;

    /**
     * Wraps a factory so its get() runs at most once per wrapper. A factory that is already a
     * DoubleCheck is returned as is, so it is never wrapped twice.
     */
    public static Provider2 of(Factory provider) {
        if ((Object) provider instanceof DoubleCheck) {
            return (DoubleCheck) (Object) provider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = provider;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        // A 2-field variant of Double Checked Locking.
        Object result = instance;
        // The fast path reads the volatile field once without taking the lock.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // Locks are reentrant, so a recursive get() from inside provider.get() on this
                    // thread may already have stored an instance.
                    Object currentInstance = instance;
                    // Verify on return that nothing got created as a side effect of calling get()
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }

                    // The instance is stored before provider is cleared, so any caller that sees a
                    // real instance never touches provider.
                    instance = result;
                    /*
                     * Null out the reference to the provider. We are never going to need it again, so we
                     * can make it eligible for GC.
                     */
                    provider = null;
                }
            }
        }
        return result;
    }
}
