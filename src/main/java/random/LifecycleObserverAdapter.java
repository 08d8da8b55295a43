/*
 * Serves as a single lifecycle observer whose behavior depends on kind, with four untyped
 * constructor arguments cast to different types for each kind. Kind 0 registers a keyed result
 * callback with a FragmentHost on start. It then delivers any pending parsed result or stored raw
 * ActivityResult, drops the callback on stop, and unregisters the key on destroy. Any other kind
 * handles location updates: on resume, if both location permissions are granted, it assembles
 * listener and request holders and posts a registration message to the client's API handler; on
 * pause it removes updates.
 */
package random;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.callbacks.FragmentHost;

import app.widget.compat.EventListener;
import app.widget.compat.LazyValue;

import app.ui4.LocationCallbackHolder;

import com.google.android.gms.location.LocationRequest;

import app.util5.SharedUtils;

import permissions.DurationFactory;

import listeners.ListenerHolder;

import app.sql.BridgeUtils;

import app.core.TypedHolder;

import app.config2.ApiCallHolder;

import app.parcel.LocationClient;

import app.subscription.StateHolder;

import command.ApiClient;
import command.ApiMessage;
import command.CommandHandler;
import command.ListenerKey;
import command.TaskPair;
import command.TaskWrapper;

import requests.RequestHolder;

import checks.Preconditions;

import tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
	/**
	 * Selects the branch in onStateChanged: 0 for the result callback, any other value for
	 * location updates.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Argument types must match kind; a mismatched non-null argument makes the casts in
	 * onStateChanged throw ClassCastException.
	 */
	public LifecycleObserverAdapter(Object first, Object second, Object third, Object fourth, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
		switch (kind) {
			case 0:
				FragmentHost host = (FragmentHost) first;
				String key = (String) second;
				Handler2 callback = (Handler2) third;
				SharedUtils contract = (SharedUtils) fourth;
				if (Lifecycle.Event.ON_START == event) {
					Map keyToCallback = host.keyToCallback;
					Bundle pendingResults = host.pendingResults;
					LinkedHashMap parsedPendingResults = host.parsedPendingResults;
					// The callback is registered before pending results are delivered, and this
					// happens again on every start.
					keyToCallback.put(key, new ListenerRegistration(callback, contract));
					// Each pending parsed result is removed before the callback runs, so it is
					// delivered at most once.
					if (parsedPendingResults.containsKey(key)) {
						Object parsed = parsedPendingResults.get(key);
						parsedPendingResults.remove(key);
						callback.onResult(parsed);
					}

					// A raw result stored in the Bundle under the same key is converted by
					// contract.handleActivityResult and then passed on. Both pending forms can be
					// delivered in the same start.
					ActivityResult pending = (ActivityResult) BridgeUtils.getParcelable(pendingResults, key, ActivityResult.class);
					if (pending != null) {
						pendingResults.remove(key);
						int resultCode = pending.resultCode;
						Intent data = pending.data;
						callback.onResult(contract.handleActivityResult(data, resultCode));
					}
				} else if (Lifecycle.Event.ON_STOP == event) {
					// Stop only drops the callback and leaves the key registered; destroy calls
					// host.unregister to release it.
					host.keyToCallback.remove(key);
				} else if (Lifecycle.Event.ON_DESTROY == event) {
					host.unregister(key);
				}

				return;
			default:
				// Location updates are requested while resumed and removed on pause
				Context context = (Context) first;
				LocationClient client = (LocationClient) second;
				StateHolder listener = (StateHolder) third;
				LazyValue requestValue = (EventListener) fourth;
				if (event == Lifecycle.Event.ON_RESUME) {
					// 0 is Android's PERMISSION_GRANTED. Both fine and coarse location must be
					// granted, otherwise resume does nothing.
					if (DurationFactory.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 && DurationFactory.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
						// The request is read from the lazy value on each resume.
						LocationRequest locationRequest = (LocationRequest) requestValue.getValue();
						Looper looper = Looper.getMainLooper();
						// Falls back to the current thread's looper, which must then not be null.
						if (looper == null) {
							looper = Looper.myLooper();
							Preconditions.checkNotNull(looper, "invalid null looper");
						}

						String simpleName = StateHolder.class.getSimpleName();
						ListenerHolder holder = new ListenerHolder(looper, listener, simpleName);
						LocationCallbackHolder callbackHolder = new LocationCallbackHolder(client, holder);
						// Wraps the callback holder and location request as the register call; the
						// same callbackHolder also serves as the unregister call.
						TypedHolder registerCall = new TypedHolder(19, callbackHolder, locationRequest, false);
						RequestHolder requestHolder = new RequestHolder();
						requestHolder.registerCall = registerCall;
						requestHolder.unregisterCall = callbackHolder;
						requestHolder.listenerHolder = holder;
						requestHolder.methodKey = 2436;
						ListenerKey listenerKey = (ListenerKey) holder.listenerKey;
						Preconditions.checkNotNull(listenerKey, "Key must not be null");
						ListenerHolder listenerHolder = (ListenerHolder) requestHolder.listenerHolder;
						// This method key goes both to ApiCallHolder and to prepareTask.
						int methodKey = requestHolder.methodKey;
						ApiCallHolder apiCall = new ApiCallHolder(requestHolder, listenerHolder, methodKey);
						CommandHandler commandHandler = new CommandHandler(requestHolder, listenerKey);
						// Checks that the listener holder still has its key before anything is
						// queued.
						Preconditions.checkNotNull((ListenerKey) listenerHolder.listenerKey, "Listener has already been released.");
						ApiClient manager = client.apiClient;
						TaskCompletionSource source = new TaskCompletionSource();
						manager.prepareTask(source, methodKey, client);
						TaskWrapper taskWrapper = new TaskWrapper(new TaskPair(apiCall, commandHandler), source);
						AtomicInteger sequence = manager.sequence;
						// The message carries the manager's current sequence value, read with
						// get() and not incremented.
						ApiMessage message = new ApiMessage(taskWrapper, sequence.get(), client);
						Handler handler = manager.handler;
						// Message code 8 is posted to the manager's handler, so registration
						// finishes later on that handler's thread, not inside this callback.
						handler.sendMessage(handler.obtainMessage(8, message));
					}
				} else if (event == Lifecycle.Event.ON_PAUSE) {
					// Removal uses the same listener object that was wrapped at resume.
					client.removeUpdates(listener);
				}
			}
	}
}
