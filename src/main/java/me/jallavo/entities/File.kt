/*
 * Moves a file record into an Android Parcel and back. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them in that same order, so the two must always change
 * together. Each nullable enum gets an int flag before it, 0 for absent and 1 for present. Each
 * nested enum is written as its constant name.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import me.jallavo.bases.FileMetaData

@Keep
data class File(
    val id: ULong,
    val url: String,
    val category: FileCategoryAll?,
    val metaData: FileMetaData?,
    val IDType: FileIDType?,
): Parcelable {
    @Keep
    enum class FileCategoryAll: Parcelable {
        PUSH_NOTIFICATION_IMAGES,
        BADGE_IMAGES,
        BANNER_IMAGES,
        CANCEL_ORDER_ITEM_IMAGES,
        CATEGORY_IMAGES,
        INVOICE_FILES,
        PRODUCT_IMAGES,
        USER_AVATAR_IMAGES,
        PRODUCT_COLLECTION_IMAGES;

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FileCategoryAll> = object : Parcelable.Creator<FileCategoryAll> {

                // valueOf throws IllegalArgumentException if the stored name matches no constant,
                // and !! throws if the string read is null.
                override fun createFromParcel(parcel: Parcel): FileCategoryAll
                    = parcel.readString()!!.let { FileCategoryAll.valueOf(it) }

                override fun newArray(size: Int): Array<FileCategoryAll?>
                    = arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.name)
        }
    }

    @Keep
    enum class FileIDType: Parcelable {
        COUNTER_ID,
        FILE_ID;

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FileIDType> = object : Parcelable.Creator<FileIDType> {

                // Decodes by name, the same way as FileCategoryAll. The outer presence flag
                // decides whether this runs at all.
                override fun createFromParcel(parcel: Parcel): FileIDType
                        = parcel.readString()!!.let { FileIDType.valueOf(it) }

                override fun newArray(size: Int): Array<FileIDType?>
                        = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<File> = object : Parcelable.Creator<File> {

            override fun createFromParcel(parcel: Parcel): File {
                // the id is stored as its unsigned decimal string
                val id = parcel.readString().toString().toULong()
                val url = parcel.readString()!!
                // readInt runs inside takeIf before any enum data is read, so the flag is used up
                // even when it is 0. A flag of 1 is followed by the name string, for example 1 and
                // then BANNER_IMAGES.
                val category = FileCategoryAll.CREATOR.takeIf { parcel.readInt() != 0 }
                    ?.let { it.createFromParcel(parcel) }
                // metaData has no flag of its own because writeParcelable and readParcelable
                // record and restore null themselves.
                val metaData = parcel.readParcelable<FileMetaData>(File::class.java.classLoader)
                // Read as a flag and then a name, the same as category, matching the last step of
                // writeToParcel.
                val IDType = FileIDType.CREATOR.takeIf { parcel.readInt() != 0 }
                    ?.let { it.createFromParcel(parcel) }

                return File(
                    id,
                    url,
                    category,
                    metaData,
                    IDType
                )
            }

            override fun newArray(size: Int): Array<File?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) { out.apply {
        writeString(id.toString())
        writeString(url)
        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            category.writeToParcel(out, flags)
        }
        writeParcelable(metaData, flags)
        if (IDType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            IDType.writeToParcel(out, flags)
        }
    }}

    override fun describeContents(): Int = 0
}
