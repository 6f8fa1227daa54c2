/*
 * Holds an unsigned id and an optional name, parcelled as two strings. City writes each District
 * inline through writeToParcel and reads it back through this CREATOR.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class District constructor(
    val id: ULong,
    val name: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The unsigned id is parcelled as its decimal string.
        out.writeString(id.toString())
        out.writeString(name)
    }

    private class DistrictCreator : Parcelable.Creator<District> {
        override fun createFromParcel(parcel: Parcel): District {
            // The id is rebuilt from the decimal string written above. For example,
            // ULong.MAX_VALUE travels as "18446744073709551615" and parses back with toULong.
            return District(
                id = parcel.readString().toString().toULong(),
                name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<District?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<District> = DistrictCreator()
    }
}
