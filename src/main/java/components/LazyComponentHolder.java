package components;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.callbacks.ResultCallback;

import lifecycle.LifecycleHost;

public final class LazyComponentHolder implements ResultCallback {
	public final Lazy lazyComponent;

	public LazyComponentHolder() {
		// ServiceFactory(0) runs only on first access, so the Crashlytics lookup is deferred and
		// done once. A null result is cached like any other.
		this.lazyComponent = LazyKt.lazy(new ServiceFactory(0));
	}

	@Override
	public final void onResult(LifecycleHost owner) {
		// no-op
	}
}
