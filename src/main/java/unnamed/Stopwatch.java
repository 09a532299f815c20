/*
 * Measures elapsed nanoseconds using an AppUtils ticker whose getSize value serves as the current
 * tick. start records the tick, and toString reports the elapsed time scaled to the largest unit
 * in which it is at least one.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public long accumulated;
    public boolean isRunning;
    public final AppUtils ticker;
    public long startTick;

    public Stopwatch(AppUtils ticker) {
        // A null ticker is rejected at construction, so later getSize calls have a ticker to call.
        if (ticker == null) {
            throw new NullPointerException("ticker");
        }
        this.ticker = ticker;
    }

    @Override
    public final String toString() {
        // While running, elapsed time is the ticker's current value minus startTick plus
        // accumulated; when stopped, it is accumulated alone.
        long nanos = this.isRunning ? this.ticker.getSize() - this.startTick + this.accumulated : this.accumulated;
        // Largest unit in which the elapsed time is at least one, nanoseconds otherwise
        TimeUnit[] units = {TimeUnit.DAYS, TimeUnit.HOURS, TimeUnit.MINUTES, TimeUnit.SECONDS, TimeUnit.MILLISECONDS, TimeUnit.MICROSECONDS};
        TimeUnit unit = TimeUnit.NANOSECONDS;
        TimeUnit newUnit = unit;
        for (int i = 0; i < units.length; i++) {
            // Example: 90 s in nanoseconds converts to 0 days, 0 hours and 1 minute, so MINUTES is
            // chosen; 0 ns matches no unit and stays NANOSECONDS.
            if (units[i].convert(nanos, unit) > 0) {
                newUnit = units[i];
                break;
            }
        }
        // Divides by the nanoseconds in one chosen unit, so 90 s in minutes gives 90e9 / 60e9 =
        // 1.5 as the format argument.
        String val = String.format(Locale.ROOT, "", ((double) nanos) / ((double) unit.convert(1L, newUnit)));
        String unitStr;
        switch (newUnit) {
            case NANOSECONDS: unitStr = ""; break;
            case MICROSECONDS: unitStr = ""; break;
            case MILLISECONDS: unitStr = ""; break;
            case SECONDS: unitStr = ""; break;
            case MINUTES: unitStr = "min"; break;
            case HOURS: unitStr = ""; break;
            case DAYS: unitStr = ""; break;
            default: throw new AssertionError();
        }
        return ValueHelpers.concatThree(val, " ", unitStr);
    }

    public final void start() {
        // A second start without a stop throws, and the first startTick stays in place.
        if (this.isRunning) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        this.isRunning = true;
        this.startTick = this.ticker.getSize();
    }
}
