/*
 * Lists three app launch states, each carrying the string form kept in value.
 */
package app.notification;

public enum LaunchState {
   IN_APP("inApp"),
   BACKGROUND("background"),
   TERMINATED("terminated");

   public final String value;

   private LaunchState(String value) {
      this.value = value;
   }
}
