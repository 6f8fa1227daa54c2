package app.calendar2;

import android.os.Parcelable;

/** The date picker's range and selectable days, kept across a state save. */
public interface DatePickerConfig extends Parcelable {
}
