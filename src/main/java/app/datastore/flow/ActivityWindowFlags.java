/*
 * Static helpers that switch an activity's show-when-locked and turn-screen-on window behaviour on
 * or off, one method per flag and direction.
 */
package app.datastore.flow;

import android.app.Activity;

public abstract class ActivityWindowFlags {


  public static void enableShowWhenLocked(Activity activity) {
    activity.setShowWhenLocked(true);
  }

  public static void enableTurnScreenOn(Activity activity) {
    activity.setTurnScreenOn(true);
  }


  public static void disableShowWhenLocked(Activity activity) {
    activity.setShowWhenLocked(false);
  }

  public static void disableTurnScreenOn(Activity activity) {
    activity.setTurnScreenOn(false);
  }
}
