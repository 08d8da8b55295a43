/*
 * Event recording a confirmed release for one lockdown; equality and hash depend only on the
 * identifier string, the same rules as the activate event.
 */
package app.lockdown;

import com.meltelin.android.library.common.models.LockdownId;

public final class ConfirmReleaseClicked extends LockdownEvent {
   public final String lockdownId;

   public ConfirmReleaseClicked(String lockdownId) {
      // Rejects a null id up front with NullPointerException, keeping lockdownId non-null for the
      // methods below.
      lockdownId.getClass();
      this.lockdownId = lockdownId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfirmReleaseClicked)) {
         return false;
      } else {
         ConfirmReleaseClicked otherEvent = (ConfirmReleaseClicked)other;
         return lockdownId.equals(otherEvent.lockdownId);
      }
   }

   public int hashCode() {
      return lockdownId.hashCode();
   }

   public String toString() {
      return "OnConfirmReleaseClicked(lockdownId=" + "LockdownId(value=" + lockdownId + ")" + ")";
   }
}
