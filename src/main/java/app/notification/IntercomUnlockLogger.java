/*
 * Sends one analytics event per intercom unlock attempt, tracked as IntercomUnlock under Intercom
 * with the id, the success flag, the error and a source that is always "call".
 */
package app.notification;

import kotlin.Pair;

import app.flow.MapBuilderKt;

import analytics.Analytics;

public final class IntercomUnlockLogger {
   public final Analytics analytics;

   public IntercomUnlockLogger(Analytics analytics) {
      this.analytics = analytics;
   }

   public final void logIntercomUnlock(String intercomId, String error, boolean success) {
      this.analytics.track("Intercom", "IntercomUnlock", MapBuilderKt.mapOf(new Pair[]{new Pair("intercomId", intercomId), new Pair("source", "call"), new Pair("didSucceed", success), new Pair("error", error)}));
   }
}
