/*
 * Wraps a nullable search text and parcels it as a single string, which the companion CREATOR
 * reads back.
 */
package me.jallavo.bases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SearchBy(val content: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it again, so missing text survives the
        // round trip.
        parcel.writeString(content)
    }

    @Keep
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBy> = object : Parcelable.Creator<SearchBy> {
            override fun createFromParcel(parcel: Parcel): SearchBy {
                return SearchBy(parcel.readString())
            }

            override fun newArray(size: Int): Array<SearchBy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
