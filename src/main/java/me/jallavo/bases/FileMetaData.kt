/*
 * Parcels the owner's raw id and the owner type as two strings, and CREATOR rebuilds both in the
 * same order.
 */
package me.jallavo.bases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Which product or variant a file belongs to (GraphQL scalar FileMetaData).
 */
@Keep
data class FileMetaData(val ownerId: FID, val ownerType: FileOwnerType) : Parcelable {
    enum class FileOwnerType { PRODUCT, VARIANT }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ownerId.id)
        // The type goes by name, so a constant renamed after writing makes valueOf throw. Neither
        // string may come back null.
        dest.writeString(ownerType.name)
    }

    companion object CREATOR : Parcelable.Creator<FileMetaData> {
        override fun createFromParcel(source: Parcel): FileMetaData =
            FileMetaData(FID(source.readString()!!), FileOwnerType.valueOf(source.readString()!!))

        override fun newArray(size: Int): Array<FileMetaData?> = arrayOfNulls(size)
    }
}
