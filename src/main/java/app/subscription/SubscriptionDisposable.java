/*
 * Ends a subscription. dispose removes the StateHolder listener from the LocationClient, then
 * passes the observer to v0 on the owner's lifecycle, using the references captured at
 * construction.
 */
package app.subscription;

import androidx.lifecycle.LifecycleOwner;

import app.parcel.LocationClient;

import app.widget.compat.Disposable;

import random.LifecycleObserverAdapter;

public final class SubscriptionDisposable implements Disposable {
    public final LocationClient registry;
    public final StateHolder listener;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleObserverAdapter observer;

    public SubscriptionDisposable(LocationClient registry, StateHolder listener, LifecycleOwner lifecycleOwner, LifecycleObserverAdapter observer) {
        this.registry = registry;
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.registry.removeListener(this.listener);
        // The lifecycle is fetched at dispose time, not kept from construction.
        this.lifecycleOwner.getLifecycle().v0(this.observer);
    }
}
