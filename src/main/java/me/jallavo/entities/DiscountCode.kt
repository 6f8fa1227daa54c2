/*
 * Describes a discount code and flattens it into a Parcel in a strict sequence that
 * DiscountCodeCreator replays. The nested DiscountType and DiscountDescriptionTemplate write
 * themselves inline and are read back through their own CREATORs, so adding or reordering a field
 * means changing both sides together.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiscountCode(
    val id: ULong,
    val name: String,
    val type: DiscountType,
    val amount: Double,
    val isFlash: Boolean,
    val isPromotion: Boolean,
    val endDate: Long?,
    val code: String,
    val description: DiscountDescriptionTemplate?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The unsigned id is parcelled as its decimal string.
        out.writeString(id.toString())
        out.writeString(name)
        type.writeToParcel(out, flags)
        out.writeDouble(amount)
        // Booleans go out as ints, and the reader treats any nonzero value as true.
        out.writeInt(if (isFlash) 1 else 0)
        out.writeInt(if (isPromotion) 1 else 0)
        // Each nullable value is preceded by a 0/1 flag that tells the reader whether a payload
        // follows. When endDate is null, only the flag int is written.
        if (endDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(endDate)
        }
        out.writeString(code)
        if (description == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            description.writeToParcel(out, flags)
        }
    }

    private class DiscountCodeCreator : Parcelable.Creator<DiscountCode> {
        override fun createFromParcel(parcel: Parcel): DiscountCode {
            // Arguments are evaluated top to bottom, so this list order is the read order.
            // checkNotNull throws IllegalStateException when name or code comes back null.
            return DiscountCode(
                id = parcel.readString().toString().toULong(),
                name = checkNotNull(parcel.readString()),
                type = DiscountType.CREATOR.createFromParcel(parcel),
                amount = parcel.readDouble(),
                isFlash = if (parcel.readInt() == 0) false else true,
                isPromotion = if (parcel.readInt() == 0) false else true,
                endDate = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                },
                code = checkNotNull(parcel.readString()),
                description = when (parcel.readInt()) {
                    0 -> null
                    else -> DiscountDescriptionTemplate.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<DiscountCode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCode> = DiscountCodeCreator()
    }
}
