/*
 * Enum of banner link kinds that travels through a Parcel as its constant name, so the reader must
 * get back one of DYNAMIC, STATIC or UNKNOWN.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class BannerLinkType :
    Parcelable {
    DYNAMIC,
    STATIC,
    UNKNOWN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    private class BannerLinkTypeCreator: Parcelable.Creator<BannerLinkType> {
        override fun createFromParcel(parcel: Parcel): BannerLinkType {
            // valueOf throws if the string matches no constant, so renaming a constant breaks
            // reading parcels written under the old name.
            return BannerLinkType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BannerLinkType?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerLinkType> = BannerLinkTypeCreator()
    }
}
