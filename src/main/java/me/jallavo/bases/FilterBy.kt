/*
 * Writes its four optional fields to a parcel in a fixed order. CREATOR reads them back in that
 * order, and each null stays null.
 */
package me.jallavo.bases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The product filter of a ProductQueryHolder: categories, products, discounted only, and an
 * automatic collection.
 */
@Keep
data class FilterBy(
    val categoryIds: List<Long>? = null,
    val productIds: List<FID>? = null,
    val discounted: Boolean? = null,
    val automaticCollection: AutoCollectionKey? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Long list travels as a LongArray through writeValue so that null survives. readValue
        // returns the array, which is turned back into a list.
        dest.writeValue(categoryIds?.toLongArray())
        // A null list is written as -1, which createTypedArrayList reads back as null. Each FID is
        // written through its own writeToParcel.
        dest.writeTypedList(productIds)
        dest.writeValue(discounted)
        // The collection goes by name, null for none. A name missing from AutoCollectionKey makes
        // valueOf throw.
        dest.writeString(automaticCollection?.name)
    }

    companion object CREATOR : Parcelable.Creator<FilterBy> {
        override fun createFromParcel(source: Parcel): FilterBy = FilterBy(
            (source.readValue(FilterBy::class.java.classLoader) as LongArray?)?.toList(),
            source.createTypedArrayList(FID.CREATOR),
            source.readValue(FilterBy::class.java.classLoader) as Boolean?,
            source.readString()?.let { AutoCollectionKey.valueOf(it) }
        )

        override fun newArray(size: Int): Array<FilterBy?> = arrayOfNulls(size)
    }
}
