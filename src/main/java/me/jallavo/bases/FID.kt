package me.jallavo.bases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A backend id (GraphQL scalar FID). toString gives the raw id, so it can be sent back as is.
 */
@Keep
data class FID(val id: String) : Parcelable {
    override fun toString(): String = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<FID> {
        override fun createFromParcel(source: Parcel): FID = FID(source.readString()!!)

        override fun newArray(size: Int): Array<FID?> = arrayOfNulls(size)
    }
}
