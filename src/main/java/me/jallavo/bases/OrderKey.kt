/*
 * Lists the sort keys and parcels each one as its constant name, which the companion CREATOR turns
 * back into a constant by name lookup.
 */
package me.jallavo.bases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class OrderKey : Parcelable {
    MOST_TRENDED, MOST_SOLD, ID, SELLING_PRICE, FAVORED_VISITED, UNKNOWN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OrderKey> {
        override fun createFromParcel(parcel: Parcel): OrderKey {
            // Throws if the string is null or names no constant, so renaming a constant breaks
            // reading parcels written under the old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderKey?> {
            return arrayOfNulls(size)
        }
    }
}
