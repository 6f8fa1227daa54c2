/*
 * Gives ascending or descending order and parcels it as the constant name, read back by name
 * lookup.
 */
package me.jallavo.bases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class OrderType: Parcelable {
    ASC, DESC;
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OrderType> {
        override fun createFromParcel(parcel: Parcel): OrderType {
            // A null string or a name matching neither ASC nor DESC throws here.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderType?> {
            return arrayOfNulls(size)
        }
    }
}
