/*
 * Pairs a key with a list of File images and parcels them in this order: the key string, the list
 * size, then each File written by its own writeToParcel. The creator reads them back in the same
 * order.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AttributeValueImageMap(
    val key: String,
    val images: List<File>
) : Parcelable {

    private class AttributeValueImageMapCreator : Parcelable.Creator<AttributeValueImageMap> {
        override fun createFromParcel(parcel: Parcel): AttributeValueImageMap {
            return AttributeValueImageMap(
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<File>(size).apply {
                        for (i in 0 until size) {
                            add(
                                File.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AttributeValueImageMap?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeInt(images.size)
        images.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeValueImageMap> = AttributeValueImageMapCreator()
    }
}
