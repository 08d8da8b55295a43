package app.notification;

import kotlinx.datetime.Instant;

/**
 * messageId and timestamp are fixed at construction, while the three flags start false and stay
 * mutable.
 */
public final class NotificationRecord {
   public final String messageId;
   public final Instant timestamp;
   public boolean wasOpened;
   public boolean wasShown;
   public boolean wasCleared;

   public NotificationRecord(String messageId, Instant timestamp) {
      this.messageId = messageId;
      this.timestamp = timestamp;
      this.wasOpened = false;
      this.wasShown = false;
      this.wasCleared = false;
   }
}
