/*
 * Runs one of many unrelated deferred actions, chosen by kind, with first and second as that
 * action's two arguments. The creator packs a kind and two payloads into the constructor and hands
 * the runnable to whatever executes it; run reads only these three final fields. Each branch casts
 * the payloads to the types it needs. The branches cover constraint results, player events, crash
 * forwarding after an app exit, surface swaps, network-type detection, one-shot providers,
 * time-sync setup, SDK state updates, thread setup and completing a future from a Callable. Kinds
 * 0 to 18 each have a case, and every other value takes the default branch.
 */
package constraints;

import analytics.EventCollector;
import analytics.EventTime;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;
import android.view.Surface;

import api.Feature;
import api.FeatureSdkCore;

import arrays.ArrayUtils;

import audio.AudioState;

import calls.ListenerCall;

import channels.ResultEmitter;

import clock.TimeProvider;

import clocks.ClockHolder;

import app.flow.CollectionUtils;
import app.flow.CollectionUtils3;

import components.ProvideState;
import components.ProviderList;

import app.constraints.BaseConstraintController;
import app.constraints.ConstraintHolder;

import core.RumFeature;
import core.SdkCore;
import core.SdkHolder;
import core.SdkMessages;

import crash.CrashCallback;
import crash.CrashEvent;
import crash.CrashState;
import crash.Messages;

import defaults.Defaults;

import details.Info;

import futures.ResultFuture;

import app.core.TypedHolder;

import impl.SdkCoreImpl;

import inject.Callback;
import inject.Provider;

import inputs.ConstraintInput;

import logging.Logger2;

import logs.InternalLogs;

import loop.EventLoop;

import media.Event;

import messages.Message;

import metrics.Conversions;
import metrics.SyncRecord;
import metrics.SyncToken;

import model.TimeRecord;

import ntp.NtpServer;

import player.EventNotification;
import player.PlayerListener;
import player.RendererCounters;
import player.Transform;

import prefs.PrefsStore;

import app.events.DispatchReceiver;

import render.Renderer;

import reporting.CrashLogger;

import results.ConstraintMet;
import results.ConstraintNotMet;
import results.ConstraintResult;

import rum.SyncEvent;

import sntp.SyncEngine;

import source.PeriodId;

import stored.StoredEvent;

import app.support.AppUtils;

import targets.Owner;

import tasks.FutureHolder;

import text.Translations;

import threads.TaskFuture;
import threads.ThreadConfig;

import timing.DeviceClock;
import app.subtitle.ParserHolder;

import util.AudioReadyListener;
import util.Backend;
import util.DeviceInfo;
import util.NetworkMonitor;
import util.StateRunnable;
import util.TelephonyListener;

import app.config2.ProvisioningBridge;

import workers.WorkSpec;

import app.support.wrap.TaggedWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 18 have their own case; every other value, negative
     * ones included, runs the default Callable branch.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind. A payload of the wrong type fails with
     * ClassCastException at the branch's cast.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(final Object first, final int n, final Object second) {
        this.kind = n;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 checks one input value against every holder's tracker and emits the outcome
            // to that holder's emitter. A valid state yields a new ConstraintMet carrying the
            // tracker's id; an invalid one yields the shared ConstraintNotMet.INSTANCE. An empty
            // list emits nothing.
            case 0: {
                final ConstraintInput constraintInput = (ConstraintInput) this.second;
                for (ConstraintHolder constraintHolder : (List<ConstraintHolder>) this.first) {
                    final Object value = constraintInput.value;
                    final BaseConstraintController tracker = constraintHolder.tracker;
                    final ConstraintResult constraintResult = tracker.isStateValid(value)
                            ? new ConstraintMet(tracker.getConstraintId())
                            : ConstraintNotMet.INSTANCE;
                    final ResultEmitter state = constraintHolder.state;
                    state.emit(constraintResult);
                }
                return;
            }
            // Kind 1 forwards the event to the player's listener set as a queued EventNotification
            // under event code 25.
            case 1: {
                final ProvisioningBridge provisioningBridge = (ProvisioningBridge) this.first;
                final Event event = (Event) this.second;
                final PlayerListener listener = (PlayerListener) provisioningBridge.target;
                final String description = DeviceInfo.description;
                listener.player.listeners.queueEvent(25, new EventNotification(event));
                return;
            }
            case 2: {
                final ProvisioningBridge provisioningBridge = (ProvisioningBridge) this.first;
                final RendererCounters counters = (RendererCounters) this.second;
                // Entering and leaving the counters' monitor with an empty body blocks until no
                // other thread holds it. Under the Java memory model, this also makes writes done
                // under that lock visible before the counters are reported.
                synchronized (counters) {
                }
                final PlayerListener listener = (PlayerListener) provisioningBridge.target;
                final String description = DeviceInfo.description;
                final EventCollector collector = listener.player.analytics;
                // The event time comes from the period that is currently being played, not the one
                // being read.
                final EventTime eventTime = collector.eventTimeFor((PeriodId) collector.periodTracker.playingPeriod);
                // Reports the counters under event code 1020. ListenerCall receives the same
                // eventTime, the counters and 14.
                collector.sendEvent(eventTime, 1020, new ListenerCall(eventTime, counters, 14));
                return;
            }
            // Kind 3 forwards an app exit to RUM only when the exit is newer than the timestamp in
            // the last stored event. Example: a stored 900 and an exit at 1000 dispatch the
            // callback, while a stored 1000 and an exit at 1000 do nothing.
            case 3: {
                final CrashEvent crashEvent = (CrashEvent) this.first;
                final ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) this.second;
                final Owner owner = Owner.USER;
                final FeatureSdkCore sdk = crashEvent.sdk;
                // The last event comes from the crash event's SDK, which is cast to SdkCoreImpl.
                // When there is none, only the level-3 message in the else branch is logged.
                final StoredEvent lastEvent = ((SdkCoreImpl) sdk).lastEvent();
                if (lastEvent != null) {
                    final CrashState crashState = (CrashState) crashEvent.stateFlow.getValue();
                    final TimeProvider clock = crashEvent.clock;
                    final FeatureSdkCore stateSdk = crashState.sdk;
                    final Object parsePayload = crashState.reader.parsePayload(lastEvent);
                    // A payload of any other type, or a null one, ends the branch without logging.
                    final TimeRecord timeRecord = (parsePayload instanceof TimeRecord) ? (TimeRecord) parsePayload : null;
                    if (timeRecord != null) {
                        final long timestamp = timeRecord.value;
                        if (applicationExitInfo.getTimestamp() > timestamp) {
                            // RUM is looked up on the SDK held by the current crash state, not on
                            // the one that supplied the last event.
                            final Feature feature = stateSdk.getFeature("rum");
                            if (feature == null) {
                                InternalLogs.log(stateSdk.logger(), 4, owner, Messages.RUM_FEATURE_MISSING, null, false, 56);
                            } else {
                                // The callback goes only to the "rum" target. Without that
                                // feature, the level-4 message above is logged and the exit is not
                                // forwarded.
                                final Set set = CollectionUtils.setOf("rum");
                                final CrashCallback crashCallback = new CrashCallback(timeRecord, crashState, applicationExitInfo, clock, 0);
                                ((RumFeature) feature).dispatch(set, crashCallback);
                            }
                        }
                    }
                } else {
                    InternalLogs.log(sdk.logger(), 3, owner, Messages.LAST_EVENT_MISSING, null, false, 56);
                }
                return;
            }
            // Kind 4 hands the message to the event loop on the thread running this.
            case 4:
                ((EventLoop) this.first).handle((Message) this.second);
                return;
            // Kind 5 passes the translations and the sparse array to AppUtils.bundle.
            case 5:
                AppUtils.bundle((Translations) this.first, (LongSparseArray) this.second);
                return;
            // Kind 6 moves the renderer and each listener's player onto a new Surface built from
            // the given texture, then releases the previous texture and surface.
            case 6: {
                final Renderer renderer = (Renderer) this.first;
                final SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                final SurfaceTexture texture = renderer.texture;
                final Surface surface = renderer.surface;
                final Surface surface2 = new Surface(surfaceTexture);
                // The renderer's fields are replaced first. The old objects are released only
                // after every listener's player has been given the new surface. A null previous
                // texture or surface is simply not released.
                renderer.texture = surfaceTexture;
                renderer.surface = surface2;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop neither throw nor are visited.
                for (PlayerListener listener : (CopyOnWriteArrayList<PlayerListener>) renderer.listeners) {
                    listener.player.setVideoOutput(surface2);
                }
                if (texture != null) {
                    texture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                return;
            }
            // Kind 7 runs the work spec for the UUID's string form.
            case 7: {
                final WorkSpec workSpec = (WorkSpec) this.first;
                final String id = ((UUID) this.second).toString();
                CollectionUtils.runForId(workSpec, id);
                return;
            }
            // Kind 8 stores the AudioManager in the static AudioState field before the listener is
            // called, so the field is already set when onAudioReady runs.
            case 8: {
                final Context context = (Context) this.first;
                final AudioReadyListener audioReadyListener = (AudioReadyListener) this.second;
                AudioState.audioManager = (AudioManager) context.getSystemService("audio");
                audioReadyListener.onAudioReady();
                return;
            }
            // Kind 9 replaces field f with the transform applied to its old value. It posts a
            // StateRunnable carrying the new value only while the backend handler's looper thread
            // is alive; otherwise the value stays stored but nothing is posted.
            case 9: {
                final com.google.android.material.datepicker.d_2 w = (com.google.android.material.datepicker.d_2) this.first;
                final Object invoke = w.f = ((Transform) this.second).apply(w.f);
                final StateRunnable stateRunnable = new StateRunnable(w, invoke, 1);
                final Backend backend = (Backend) w.c;
                if (backend.handler.getLooper().getThread().isAlive()) {
                    backend.post(stateRunnable);
                }
                return;
            }
            // Kind 10 registers a DispatchReceiver of kind 8, bound to the monitor, for
            // connectivity-change broadcasts on the given context.
            case 10: {
                final NetworkMonitor networkMonitor = (NetworkMonitor) this.first;
                final Context context3 = (Context) this.second;
                final IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context3.registerReceiver(new DispatchReceiver(8, networkMonitor), filter);
                return;
            }
            // Kind 11 maps the active connection to a network-type code and reports it to the
            // monitor. "break resolved" keeps the current code. "break unavailable", or falling
            // out of the outer if, reaches the assignment of 0.
            case 11: {
                final DispatchReceiver dispatchReceiver = (DispatchReceiver) this.first;
                final Context context = (Context) this.second;
                final NetworkMonitor networkMonitor = (NetworkMonitor) dispatchReceiver.receiver;
                // Network type code of the active connection; 8 when its type is not mapped below.
                int networkType = 8;
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                resolved: {
                    unavailable: {
                        // A missing ConnectivityManager, or a SecurityException while reading the
                        // active network, gives code 0.
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException ex) {
                                break unavailable;
                            }
                            // No active network, or one that is not connected, gives code 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            // Platform type 1 gives 2, type 6 gives 5 and type 9 gives 7. Types 0,
                            // 4 and 5 continue to the subtype switch, and any other type keeps the
                            // initial 8.
                            final int type = activeNetworkInfo.getType();
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            // Subtypes 1 and 2 give 3; 3 to 12, 14, 15 and 17 give 4; 13 gives 5;
                            // 18 gives 2; anything else, such as 0, 16 or 19, gives 6. Example:
                            // type 0 with subtype 13 reports 5.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break resolved;
                                case 13:
                                    networkType = 5;
                                    break resolved;
                                case 18:
                                    networkType = 2;
                                    break resolved;
                                // Subtype 20 gives 9 from API 29. On older releases the plain
                                // break leaves only the switch, so control falls through to the
                                // assignment of 0.
                                case 20:
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        networkType = 9;
                                        break resolved;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    networkType = 0;
                }
                // From API 31, code 5 is not reported directly. A TelephonyListener is registered
                // on the monitor's executor and removed at once, and this branch makes no update
                // on success. Any RuntimeException, including the NullPointerException from a null
                // TelephonyManager, falls back to reporting 5.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        Objects.requireNonNull(telephonyManager);
                        final TelephonyListener telephonyListener = new TelephonyListener(networkMonitor);
                        telephonyManager.registerTelephonyCallback((Executor) networkMonitor.executor, telephonyListener);
                        telephonyManager.unregisterTelephonyCallback(telephonyListener);
                    } catch (RuntimeException ex) {
                        networkMonitor.updateNetworkType(5);
                    }
                } else {
                    // Every other code, and every code below API 31, is reported as computed.
                    networkMonitor.updateNetworkType(networkType);
                }
                return;
            }
            // Kind 12 accepts a provider only while the state is still UNSET. Taking and clearing
            // the callback and storing the provider happen together under the state's lock; the
            // callback then runs outside the lock. Any later call only logs a warning.
            case 12: {
                final ProvideState provideState = (ProvideState) this.first;
                final Provider provider2 = (Provider) this.second;
                if (provideState.provider == ProvideState.UNSET) {
                    Callback callback;
                    synchronized (provideState) {
                        callback = provideState.callback;
                        provideState.callback = null;
                        provideState.provider = provider2;
                    }
                    callback.onProvided(provider2);
                } else {
                    Logger2.warn("provide() can be called only once.");
                }
                return;
            }
            // Kind 13 works under the list's lock. A provider is queued in pending while resolved
            // is null. After resolved is set, the provider's get() result is added straight to
            // resolved, and that get() call runs while the lock is held.
            case 13: {
                final ProviderList list2 = (ProviderList) this.first;
                final Provider provider = (Provider) this.second;
                synchronized (list2) {
                    if (list2.resolved == null) {
                        list2.pending.add(provider);
                    } else {
                        list2.resolved.add(provider.get());
                    }
                }
                return;
            }
            // Kind 14 builds an SNTP-based time source for the SDK holder, starts it, and stores
            // it as both the parser and the wrapped source.
            case 14: {
                final SdkHolder sdkHolder = (SdkHolder) this.first;
                Context context = (Context) this.second;
                // Device-protected storage is preferred so the preferences can be opened before
                // the user unlocks the device. If that context is null, the given context is kept.
                final Context context2 = context.createDeviceProtectedStorageContext();
                if (context2 != null) {
                    context = context2;
                }
                final Iterable iterable = ArrayUtils.asList(new NtpServer[]{NtpServer.NTP_0, NtpServer.NTP_1, NtpServer.NTP_2, NtpServer.NTP_3});
                // The initial capacity comes from sizeOrDefault, with 10 as the fallback. The list
                // ends up holding the hosts of the four NtpServer entries in their listed order.
                final ArrayList list = new ArrayList<>(CollectionUtils3.sizeOrDefault(iterable, 10));
                for (NtpServer ntpServer : (Iterable<NtpServer>) iterable) {
                    list.add(ntpServer.host);
                }
                final CrashLogger crashLogger = new CrashLogger(sdkHolder.sdk, 1);
                final long minWaitTime = Defaults.minWaitTime;
                final long syncInterval = Defaults.syncInterval;
                final DeviceClock deviceClock = new DeviceClock();
                // A null SharedPreferences fails here with NullPointerException, before the engine
                // is built.
                final PrefsStore prefsStore = new PrefsStore(Objects.requireNonNull(context.getSharedPreferences("com.lyft.kronos.shared_preferences", 0)));
                final ClockHolder clockHolder = new ClockHolder();
                clockHolder.clock = deviceClock;
                final TypedHolder sntp = new TypedHolder(7, prefsStore, deviceClock, false);
                final SyncEngine syncEngine = new SyncEngine(clockHolder, deviceClock, sntp, crashLogger, list, minWaitTime, 300000L, 1800000L, syncInterval);
                final ParserHolder safe = new ParserHolder(syncEngine, deviceClock);
                try {
                    syncEngine.start();
                } catch (IllegalStateException ex) {
                    // An IllegalStateException from start is logged at level 5 for maintainers. It
                    // does not skip the assignments below, so the holder still receives the
                    // engine.
                    InternalLogs.log(sdkHolder.sdk, 5, Owner.MAINTAINER, SdkMessages.SYNC_START_FAILED, ex, false, 48);
                }
                sdkHolder.wrapper = new TaggedWrapper(21, safe);
                sdkHolder.parser = safe;
                return;
            }
            case 15: {
                // Kind 15 sets the session id to the UUID's string, or to null when the UUID is
                // null.
                final SdkCore sdkCore = (SdkCore) this.first;
                final UUID uuid = (UUID) this.second;
                sdkCore.state().sessionId.set((uuid != null) ? uuid.toString() : null);
                return;
            }
            case 16: {
                // Kind 16 passes the info to the SDK state's info update.
                final SdkCore sdkCore = (SdkCore) this.first;
                final Info info = (Info) this.second;
                sdkCore.state().info.update(info);
                return;
            }
            case 17: {
                // Kind 17 converts the token's sync record into a SyncEvent, with false as the
                // fourth argument, and records it through RUM. With no RUM feature, the token is
                // dropped without logging.
                final SdkCore sdkCore = (SdkCore) this.first;
                final SyncToken syncToken = (SyncToken) this.second;
                final Feature feature = sdkCore.getFeature("rum");
                if (feature != null) {
                    final boolean enabled = syncToken.enabled;
                    final SyncRecord syncRecord = syncToken.record;
                    final long timestamp = Conversions.toTimestamp(syncRecord.timestamp);
                    final long duration = Conversions.toDuration(syncRecord.duration);
                    final int status = Conversions.toStatus(syncRecord.status);
                    final SyncEvent syncEvent = new SyncEvent(enabled, timestamp, duration, false, status);
                    ((RumFeature) feature).record(syncEvent);
                }
                return;
            }
            case 18: {
                // Kind 18 applies the configured priority, and the StrictMode policy when present,
                // to the current thread, then runs the task under them. Neither setting is
                // restored afterwards, so both stay on the thread.
                final ThreadConfig threadConfig = (ThreadConfig) this.first;
                final Runnable runnable = (Runnable) this.second;
                android.os.Process.setThreadPriority(threadConfig.priority);
                final StrictMode.ThreadPolicy policy = threadConfig.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            // Any other kind runs the Callable and completes the future with its value. An
            // Exception thrown by set or call goes to setException instead of escaping run; Errors
            // are not caught.
            default: {
                final Callable callable = (Callable) this.first;
                final ResultFuture future = (TaskFuture) ((FutureHolder) this.second).future;
                try {
                    future.set(callable.call());
                } catch (Exception ex) {
                    future.setException(ex);
                }
                return;
            }
        }
    }
}
