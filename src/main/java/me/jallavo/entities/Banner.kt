/*
 * Describes a banner with an id, title, description, image File, a ProductQueryHolder and a
 * BannerLinkType. It is parcelled in a fixed order that BannerCreator reads back field by field.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import me.jallavo.bases.ProductQueryHolder

@Keep
data class Banner constructor(
    val id: ULong,
    val title: String,
    val description: String,
    val image:File,
    val productQueryHolder: ProductQueryHolder,
    val linkType: BannerLinkType
) : Parcelable {

    private class BannerCreator : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(
                parcel.readString().toString().toULong(),
                parcel.readString(),
                parcel.readString(),
                File.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(Banner::class.java.classLoader),
                BannerLinkType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id.toString())
        out.writeString(title)
        out.writeString(description)
        image.writeToParcel(out, flags)
        out.writeParcelable(productQueryHolder, flags)
        linkType.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = BannerCreator()
    }
}
