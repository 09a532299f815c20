/*
 * Static pass-throughs to Notification builder setters for action authentication and
 * foreground-service behavior, returning the builder so calls can be chained.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationBuilderHelper2 {

   public static Notification.Action.Builder withAuthenticationRequired(Notification.Action.Builder builder, boolean authRequired) {
      return builder.setAuthenticationRequired(authRequired);
   }

   public static Notification.Builder withForegroundServiceBehavior(Notification.Builder builder, int behavior) {
      return builder.setForegroundServiceBehavior(behavior);
   }
}
