/*
 * Holds one selectable list row (id, title, checked state, optional normal and checked icons,
 * subtitle) and writes it into a Parcel by hand. writeToParcel and createFromParcel must handle
 * the fields in the same order. Each nullable icon is written as a flag (0 or 1), followed by its
 * value only when the flag is 1. The reader therefore reads a second int only after a nonzero
 * flag.
 */
package me.jallavo.design.listutil

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CheckableItemRow(
    val id: String,
    val title: String,
    var checked: Boolean = false,
    val icon: Int? = null,
    val checkedIcon: Int? = null,
    val subTitle: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeInt(if (checked) 1 else 0)
        // An icon of 0 is still written as flag 1 and then value 0, so it reads back as 0, not as
        // null.
        when {
            icon == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(icon)
            }
        }

        when {
            checkedIcon == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(checkedIcon)
            }
        }

        out.writeString(subTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckableItemRow> = CheckableItemRowCreator()
    }

    private class CheckableItemRowCreator : Parcelable.Creator<CheckableItemRow> {
        override fun createFromParcel(parcel: Parcel): CheckableItemRow {
            // The !! calls throw if a string slot holds null; writeToParcel fills these slots from
            // non-null fields.
            return CheckableItemRow(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                checked = parcel.readInt() != 0,

                icon = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },

                checkedIcon = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },

                subTitle = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckableItemRow?> = arrayOfNulls(size)

    }
}
