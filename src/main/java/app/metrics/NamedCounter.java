/*
 * Pairs a name with a long count that starts at zero and can be written to and restored from an
 * Android Parcel.
 */
package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public class NamedCounter implements Parcelable {
    public final String name;
    /**
     * AtomicLong lets the count be changed from several threads without extra locking; getCount
     * reads its current value.
     */
    public final AtomicLong counter;

    public NamedCounter(String name) {
        this.name = name;
        this.counter = new AtomicLong(0);
    }

    public long getCount() {
        return counter.get();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the name first, then the count; the Parcel constructor reads them back in that
        // order, so the two must change together.
        out.writeString(name);
        out.writeLong(counter.get());
    }

    public static final Parcelable.Creator<NamedCounter> CREATOR = new Parcelable.Creator() {
        @Override
        public NamedCounter createFromParcel(Parcel in) {
            return new NamedCounter(in);
        }

        @Override
        public NamedCounter[] newArray(int size) {
            return new NamedCounter[size];
        }
    };

    private NamedCounter(Parcel in) {
        name = in.readString();
        counter = new AtomicLong(in.readLong());
    }
}
