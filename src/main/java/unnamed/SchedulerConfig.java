package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {

    public final TimeSource clock;

    /** Per priority delay settings. */
    public final HashMap values;

    public SchedulerConfig(TimeSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SchedulerConfig) {
            SchedulerConfig that = (SchedulerConfig) o;
            return this.clock.equals(that.clock) && this.values.equals(that.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= clock.hashCode();
        h$ *= 1000003;
        h$ ^= values.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "SchedulerConfig{"
                + "clock=" + clock
                + ", values=" + values
                + "}";
    }

    /**
     * Computes the delay before a job with a {@code priority} could be attempted again, given its
     * attempt count {@code attemptNumber}: the priority's delay grows by a factor of three per
     * attempt, is at least the time since the clock's reading and at most the priority's maximum.
     */
    public long getRetryDelay(JobPriority priority,long currentTimeMillis, int attemptNumber) {
        long currentTimeMinusOrigin = currentTimeMillis - clock.getTime();
        // values needs an entry for every priority used, else config is null and this throws.
        ConfigValue config = (ConfigValue) values.get(priority);
        long delayMillis = config.delta;

        int exponent = attemptNumber - 1;
        // Example: delta 1000, attempt 2: exponent 1, log factor ln(10000)/ln(1000) = 4/3, delay
        // 3*1000*4/3 = 4000 ms.
        long base = (delayMillis > 1) ? delayMillis : 2;
        // The log factor is never below 1, so it can only stretch the delay.
        double logBase = Math.max(1, Math.log(10000) / Math.log(base * exponent));
        double delayAsDouble = Math.pow(3, exponent) * delayMillis * logBase;

        // maxAllowedDelay wins even when the elapsed time is larger.
        return Math.min(Math.max(currentTimeMinusOrigin, (long) delayAsDouble), config.maxAllowedDelay);
    }

}
