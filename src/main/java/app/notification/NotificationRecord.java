package app.notification;

import com.meltelin.android.library.common.models.IntercomId;
import kotlinx.datetime.Instant;

/**
 * intercomId (the IntercomId's value: Kotlin reads a field of a value-class type as its underlying
 * String) and timestamp are fixed at construction, while the three flags start false and stay
 * mutable.
 */
public final class NotificationRecord {
   public final String intercomId;
   public final Instant timestamp;
   public boolean wasOpened;
   public boolean wasShown;
   public boolean wasCleared;

   public NotificationRecord(IntercomId intercomId, Instant timestamp) {
      this.intercomId = intercomId.unbox_impl();
      this.timestamp = timestamp;
      this.wasOpened = false;
      this.wasShown = false;
      this.wasCleared = false;
   }
}
