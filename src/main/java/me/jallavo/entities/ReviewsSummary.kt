/*
 * Pairs a review count with a star value. It parcels them as a decimal string followed by a
 * double.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReviewsSummary(
    val total: ULong,
    val stars: Double,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsSummary> = object : Parcelable.Creator<ReviewsSummary> {
            // the total is stored as its unsigned decimal string
            override fun createFromParcel(parcel: Parcel): ReviewsSummary = ReviewsSummary(
                parcel.readString().toString().toULong(),
                parcel.readDouble(),
            )

            override fun newArray(size: Int) = arrayOfNulls<ReviewsSummary>(size)
        }
    }

    override fun describeContents(): Int  = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.apply {
        // Text keeps the full unsigned range. A total above Long.MAX_VALUE, such as
        // 18446744073709551615, would be negative as a Long but round-trips intact as a string.
        writeString(total.toString())
        writeDouble(stars)
    }}
}
