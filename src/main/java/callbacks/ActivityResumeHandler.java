/*
 * Lifecycle tracker that passes each resumed activity to a delegate and then opens a view for it
 * on the monitor of the attached SDK core. A failure in apply, in name resolution or in addView is
 * reported to maintainer and telemetry targets instead of being thrown. On stop, the view stop is
 * deferred by 200 ms on a scheduled executor that is created lazily. Equality depends only on the
 * delegate.
 */
package callbacks;

import android.app.Activity;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.sdk.internal.DispatchLambda;

import lists.ListUtils;

import loggers.SdkLogger;

import app.util6.CoreUtilsKt;

import maps.EmptyMap;

import messages.ViewErrorMessage;

import monitor.MonitorRegistry;
import monitor.RumMonitor;

import runnables.DeferredAction;

import scheduling.DurationFactory;

import sdk.InternalLogger;
import sdk.LogTarget;
import sdk.LoggerDefaults;

import views.OnlineUiState;

public final class ActivityResumeHandler extends ActivityLifecycleTracker implements MonitorCallbacks {
    public final ActivityCallbacks delegate;
    public final Lazy lazyScheduler;

    public ActivityResumeHandler(ActivityCallbacks activityCallbacks) {
        this.delegate = activityCallbacks;
        // The executor is built only when first requested, which in this file happens in
        // onActivityStopped.
        this.lazyScheduler = LazyKt.lazy(new DispatchLambda(15, this));
    }

    public final RumMonitor getRumMonitor() {
        // With no SDK core attached, the method reports a user-facing event and returns null, so
        // callers must handle null, as onActivityResumed does.
        if(sdkCore != null) {
            return MonitorRegistry.getMonitor(requireSdkCore());
        }
        InternalLogger.Companion.getClass();
        SdkLogger kontext = LoggerDefaults.UNBOUND;
        Aes128CbcNullBodyMetadataSerializer na2 = Aes128CbcNullBodyMetadataSerializer.INSTANCE;
        CoreUtilsKt.reportEventWithDefaults(kontext, 3, LogTarget.USER, na2, null, false, 56);
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            Class cls1 = other != null ? other.getClass() : null;
            // Requires the exact runtime class; a null argument yields a null class and returns
            // false.
            if(!ActivityResumeHandler.class.equals(cls1)) {
                return false;
            }
            other.getClass();
            ActivityResumeHandler observer = (ActivityResumeHandler)other;
            if(!delegate.equals(observer.delegate)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so the hash is the delegate's hash plus the constant
        // 38347, which matches equals comparing only the delegate.
        return this.delegate.hashCode() + (Boolean.hashCode(false) * 31);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        EmptyMap flags = EmptyMap.INSTANCE;
        activity.getClass();
        InternalLogger kontext = getLogger();
        ActivityCallbacks delegate = this.delegate;
        // accept runs outside the try, so its exceptions reach the caller; only apply and the
        // steps after it are caught.
        delegate.accept(activity);
        try {
            delegate.apply(activity);
            String activityName = OnlineUiState.resolveName(activity);
            RumMonitor monitor = getRumMonitor();
            if(monitor != null) {
                monitor.addView(activity, activityName, flags);
            }
        }
        catch(Exception e) {
            LogTarget[] roles = new LogTarget[]{LogTarget.MAINTAINER, LogTarget.TELEMETRY};
            CoreUtilsKt.reportErrorWithDefaults(kontext, 5, ListUtils.listOf(roles), ViewErrorMessage.INSTANCE, e, 48);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        // The deferred action gets this handler and the activity and runs after 200 ms, not inside
        // the stop callback.
        DurationFactory.scheduleSafely((ScheduledExecutorService)this.lazyScheduler.getValue(), "Delayed view stop", 200L, this.getLogger(), new DeferredAction(this, 29, activity));
    }
}
