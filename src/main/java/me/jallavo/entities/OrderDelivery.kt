/*
 * Holds a delivery date string, a status string and an int color. It parcels them as two strings
 * and then an int, and createFromParcel reads them back in that same order.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderDelivery(
    val deliveryDate: String,
    val status: String,
    val color: Int,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDelivery> = object : Parcelable.Creator<OrderDelivery> {
            override fun createFromParcel(parcel: Parcel): OrderDelivery {
                // Both strings are read with !!, so a null string in the parcel throws
                // NullPointerException and no object is built.
                return OrderDelivery(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<OrderDelivery?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int  = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deliveryDate)
        out.writeString(status)
        out.writeInt(color)
    }
}
