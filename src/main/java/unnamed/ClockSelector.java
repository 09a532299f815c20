package unnamed;

import android.os.SystemClock;

public abstract class ClockSelector {
    public static final Clock CLOCK;

    // Falls back to the millisecond clock when the nanosecond one is unavailable.
    static {
        SystemClockSource obj;
        try {
            SystemClock.elapsedRealtimeNanos();
            obj = new SystemClockSource(0);
        } catch (Throwable unused) {
            SystemClock.elapsedRealtime();
            obj = new SystemClockSource(1);
        }
        CLOCK = obj;
    }
}
