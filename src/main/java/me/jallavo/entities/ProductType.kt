/*
 * Lists three product kinds and parcels each one as its constant name. Reading a value back works
 * only if a constant with that name still exists.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class ProductType : Parcelable {
    SINGLE,
    BUNDLE,
    BUNDLE_MENU,
    ;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductType> = object : Parcelable.Creator<ProductType> {

            // requireNotNull throws IllegalArgumentException on a null string, and valueOf throws
            // on an unknown name.
            override fun createFromParcel(parcel: Parcel): ProductType
                    = parcel.readString().let { ProductType.valueOf(requireNotNull(it)) }

            override fun newArray(size: Int): Array<ProductType?>
                    = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }
}
