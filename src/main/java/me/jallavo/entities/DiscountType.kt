/*
 * Enum of the two discount kinds, PERCENTAGE and FIXED, parcelled as the constant name string.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class DiscountType :
    Parcelable {
    PERCENTAGE,
    FIXED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    private class DiscountTypeCreator : Parcelable.Creator<DiscountType> {
        override fun createFromParcel(parcel: Parcel): DiscountType {
            // The !! throws if the parcel holds a null string, and valueOf throws for a name that
            // is not one of the constants, so writer and reader need the same enum.
            return DiscountType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DiscountType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountType> = DiscountTypeCreator()
    }
}
