package components;

import android.util.Log;

import com.google.firebase.FirebaseApp;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.callbacks.ResultCallback;

public final class LazyComponentHolder implements ResultCallback {
	public final Lazy lazyComponent;

	public LazyComponentHolder() {
		// The lookup runs only on first access, so the Crashlytics lookup is deferred and done
		// once. A null result is cached like any other.
		this.lazyComponent = LazyKt.lazy(LazyComponentHolder::crashlyticsComponent);
	}

	/**
	 * The Crashlytics component of the default FirebaseApp, or null (logged) when none is
	 * registered.
	 */
	static Object crashlyticsComponent() {
		try {
			Object component = FirebaseApp.getInstance().get(Class.forName("com.google.firebase.crashlytics.FirebaseCrashlytics"));
			if (component != null) {
				return component;
			}
		} catch (ClassNotFoundException | IllegalStateException | IllegalArgumentException e) {
			// No Firebase app or no Crashlytics on the class path: reported below.
		}
		Log.e("FirebaseCrashlytics", "FirebaseCrashlytics component is not present.");
		return null;
	}

	@Override
	public final void onResult(Function0<String> owner) {
		// no-op
	}
}
