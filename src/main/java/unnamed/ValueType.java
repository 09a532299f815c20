/*
 * Holds an immutable type code and a helper that counts calendar days from an instant to today in
 * the system time zone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * Immutable tag object carrying a type code (the branches that read it are in
 * ValueTypeLibraryCases), and the care plan's day count.
 */
public final class ValueType {
   public final int type;

   public ValueType(int type) {
      this.type = type;
   }

   public static int daysSince(Instant date) {
      ZoneId zoneId = ZoneId.systemDefault();
      Intrinsics.checkNotNullParameter(zoneId, "zoneId");
      if (date != null) {
         ZonedDateTime zonedDateTime = date.atZone(zoneId);
         if (zonedDateTime != null) {
            LocalDate receptionDate = zonedDateTime.toLocalDate();
            if (receptionDate != null) {
               LocalDate todayDate = LocalDate.now(zoneId);
               // Counting is inclusive: an instant on yesterday's date gives 1 + 1 = 2, and today
               // gives 1; a future date's zero or negative count is raised to 1.
               return (int)ChronoUnit.DAYS.between(receptionDate, todayDate) + 1 >= 1 ? (int)ChronoUnit.DAYS.between(receptionDate, todayDate) + 1 : 1;
            }
         }
      }

      // A null instant also yields 1.
      return 1;
   }
}
