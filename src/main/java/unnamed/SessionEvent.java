/*
 * Value holder that pairs session data with application info for a session-start event. Equality
 * compares only those two fields, while hashCode and toString also include
 * EventType.SESSION_START.
 */
package unnamed;

public final class SessionEvent {
   public final SessionData sessionData;
   public final AppInfo applicationInfo;

   public SessionEvent(SessionData sessionData, AppInfo applicationInfo) {
      this.sessionData = sessionData;
      this.applicationInfo = applicationInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionEvent)) {
         return false;
      } else {
         SessionEvent that = (SessionEvent)other;
         // Both fields are dereferenced here, so a null field throws instead of comparing.
         return this.sessionData.equals(that.sessionData) && this.applicationInfo.equals(that.applicationInfo);
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as (h(type)*31 + h(data))*31 + h(info); the type term is the same for
      // every instance, so equal events still hash equally.
      return ((EventType.SESSION_START.hashCode() * 31 + this.sessionData.hashCode()) * 31) + this.applicationInfo.hashCode();
   }

   @Override
   public final String toString() {
      return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
   }
}
