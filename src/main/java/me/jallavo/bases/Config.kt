/*
 * Parcels the two optional flags in a fixed order, and CREATOR reads them back in that same order.
 */
package me.jallavo.bases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Options of a product query.
 */
@Keep
data class Config(
    val includeOutOfStocks: Boolean? = null,
    val includeAgreeOnTermsFromHistory: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags each value's type, so null comes back as null rather than false.
        // createFromParcel must read in this order.
        dest.writeValue(includeOutOfStocks)
        dest.writeValue(includeAgreeOnTermsFromHistory)
    }

    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(source: Parcel): Config =
            Config(
                source.readValue(Config::class.java.classLoader) as Boolean?,
                source.readValue(Config::class.java.classLoader) as Boolean?
            )

        override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
    }
}
