/*
 * Holds two refund flags and parcels them as two ints, voucher first and then cash. The reader
 * must take them in that order.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class RefundType(
    val voucher: Boolean,
    val cash: Boolean,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundType> = object : Parcelable.Creator<RefundType> {
            override fun createFromParcel(parcel: Parcel): RefundType {
                // Any nonzero int reads as true, so the 1 and 0 written by writeToParcel map back
                // to true and false.
                return RefundType(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<RefundType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.apply {
        writeInt(if (voucher) 1 else 0)
        writeInt(if (cash) 1 else 0)
    }}

}
