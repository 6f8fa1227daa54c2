package util.time;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

/**
 * Keeps the start both as wall-clock micros and as a nanosecond value. Elapsed times use only
 * nanoStart.
 */
public class Stopwatch implements Parcelable {

    public long wallClockMicros;
    public long nanoStart;

    public static final Parcelable.Creator<Stopwatch> CREATOR =
            new Parcelable.Creator<Stopwatch>() {
                @Override
                public Stopwatch createFromParcel(Parcel source) {
                    return new Stopwatch(source);
                }

                @Override
                public Stopwatch[] newArray(int size) {
                    return new Stopwatch[size];
                }
            };

    public Stopwatch() {
        wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.nanoStart = System.nanoTime();
    }

    /**
     * Create the Stopwatch with a custom wallClock start time.
     *
     * @param startTimeMicros wallClock microseconds.
     */
    public Stopwatch(long startTimeMicros) {
        this.wallClockMicros = startTimeMicros;
        // Here nanoStart is the given wall-clock time scaled to nanos, not a System.nanoTime
        // reading. For example, 1_500 micros becomes 1_500_000.
        this.nanoStart = TimeUnit.MICROSECONDS.toNanos(startTimeMicros);
    }

    private Stopwatch(Parcel source) {
        wallClockMicros = source.readLong();
        nanoStart = source.readLong();
    }

    /** Gets elapsed time since the start of the stopwatch */
    public long getElapsedMicros() {
        // System.nanoTime values only compare within one running VM, so a start read from a Parcel
        // in another process gives no meaningful result.
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - nanoStart);
    }

    /** Gets the time from the start of this stopwatch to the start of the given one */
    public long elapsedMicrosUntil(final Stopwatch end) {
        // Negative when end started before this stopwatch.
        return TimeUnit.NANOSECONDS.toMicros(end.nanoStart - nanoStart);
    }


    /**
     * Resets the start time for the stop watch.
     */
    public void reset() {
        wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        nanoStart = System.nanoTime();
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor.
        dest.writeLong(wallClockMicros);
        dest.writeLong(nanoStart);
    }
}
