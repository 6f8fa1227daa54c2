/*
 * Pairs a template string with an optional list of string parameters, and parcels the list first
 * and the template second.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiscountDescriptionTemplate(
    val parameters: List<String>?,
    val template: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringList writes a length of -1 for a null list, and createStringArrayList turns
        // that back into null. Null and empty lists therefore survive the round trip as distinct
        // values.
        out.writeStringList(parameters)
        out.writeString(template)
    }

    private class DiscountDescriptionTemplateCreator : Parcelable.Creator<DiscountDescriptionTemplate> {
        override fun createFromParcel(parcel: Parcel): DiscountDescriptionTemplate {
            return DiscountDescriptionTemplate(
                parameters = parcel.createStringArrayList(),
                template = checkNotNull(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<DiscountDescriptionTemplate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountDescriptionTemplate> = DiscountDescriptionTemplateCreator()
    }
}
