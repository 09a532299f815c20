/*
 * When the class loads, builds a prefixed log tag and passes it to a not-null check.
 */
package unnamed;

public abstract class BatteryChrgTrackerLog {
    public static final int MIN_LEVEL = 0;

    static {
        String tagWithPrefix = TagUtil.tagWithPrefix("BatteryChrgTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BatteryChrgTracker\")");
    }
}
