/*
 * Holds a count per interval in a given time unit and converts it to a rate per second.
 */
package util.time;

import java.util.concurrent.TimeUnit;

/**
 * The metric model for calculating frequency, which is defined as count per interval.
 */
public class Frequency {
    public long count;
    public long interval;
    public TimeUnit unit;

    public Frequency(long count, long interval, TimeUnit unit) {
        this.count = count;
        this.interval = interval;
        this.unit = unit;
    }

    public double getRatePerSecond() {
        long i = interval;
        long c = count;

        double ratePerSecond;
        switch (unit) {
            // Sub-second units divide first and then scale by units per second. For example, 5 per
            // 500 milliseconds gives 0.01 × 1000 = 10.0. An interval of 0 gives Infinity, or NaN
            // when the count is also 0.
            case NANOSECONDS:
                ratePerSecond = (((double) c) / i) * TimeUnit.SECONDS.toNanos(1);
                break;
            case MICROSECONDS:
                ratePerSecond = (((double) c) / i) * TimeUnit.SECONDS.toMicros(1);
                break;
            case MILLISECONDS:
                ratePerSecond = (((double) c) / i) * TimeUnit.SECONDS.toMillis(1);
                break;
            // Seconds and larger units convert the interval to whole seconds. For example, 120 per
            // 2 minutes gives 120 / 120 = 1.0. An interval that converts to 0 seconds gives
            // Infinity, or NaN when the count is also 0.
            default:
                ratePerSecond = (((double) c) / unit.toSeconds(i));
                break;
        }
        return ratePerSecond;
    }
}
