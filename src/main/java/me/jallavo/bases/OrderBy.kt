/*
 * Pairs a sort key with a direction, ascending by default, and parcels itself by letting each enum
 * write its own constant name as a string.
 */
package me.jallavo.bases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderBy(val orderKey: OrderKey, val orderType: OrderType = OrderType.ASC) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The key must be written before the type because createFromParcel reads them back from the
     * same parcel in that order, and each read advances the position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        orderKey.writeToParcel(dest, flags)
        orderType.writeToParcel(dest, flags)
    }

    @Keep
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderBy> =
            object : Parcelable.Creator<OrderBy> {
                override fun createFromParcel(parcel: Parcel): OrderBy {
                    return OrderBy(
                        OrderKey.CREATOR.createFromParcel(parcel),
                        OrderType.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<OrderBy?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
