/*
 * Holds three integer fields and copies them to and from a Parcel as three ints in a fixed order,
 * with no flags or length prefixes.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CalendarDate(
    val id: Int,
    val date: Int,
    val deliveryDate: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(date)
        out.writeInt(deliveryDate)
    }

    private class CalendarDateCreator : Parcelable.Creator<CalendarDate> {
        override fun createFromParcel(parcel: Parcel): CalendarDate {
            // Kotlin evaluates arguments in the order they are written, so the reads run id, date,
            // deliveryDate and must match the writes in writeToParcel.
            return CalendarDate(
                id = parcel.readInt(),
                date = parcel.readInt(),
                deliveryDate = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CalendarDate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarDate> = CalendarDateCreator()
    }
}
