/*
 * Holds the summary data for one product card and turns it into an Android Parcel and back.
 * writeToParcel writes the fields in declaration order, and createFromParcel reads them back in
 * that same order, so both methods must change together. Nullable booleans, the File lists and the
 * nested entities are each preceded by an int flag: 0 for null, 1 for present. Lists also carry an
 * item count. Money and FID go through writeParcelable, which records null by itself. Unsigned
 * longs travel as decimal strings.
 */
package me.jallavo.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import me.jallavo.bases.FID
import me.jallavo.bases.Money

@Keep
data class ProductCard(
    val id: FID,
    val type: ProductType,
    val name: String,
    val isOutOfStock: Boolean,
    val isLiked: Boolean?,
    val likeCount: ULong,
    val isBookmarked: Boolean,
    val images: List<File>?,
    val generalImages: List<File>?,
    val description: String,
    val plainDescription: String,
    val availableTypes: String,
    val isInventoryLow: Boolean,
    val promotion: DiscountCode?,
    val defaultVariantId: FID,
    val hasOneVariant: Boolean,
    val sellingPrice: Money,
    val rrpPrice: Money?,
    val minSellingPrice: Money,
    val minRrpPrice: Money?,
    val attributeValueImageMap: List<AttributeValueImageMap>,
    val categoryId: ULong,
    val reviewsSummary: ReviewsSummary?,
    val discountedSellingPrice: Money?,
    val commission: Money?,
    val isSingleShipping: Boolean?,
    val discountedPercentage: Double?,
    val selectedAttributeValueIdWithThumbnail: List<String>,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductCard> {
        /**
         * Each read must match the position and encoding of the corresponding write; one mismatch
         * shifts every later field. Fields read with !! throw NullPointerException if the parcel
         * holds null there.
         */
        override fun createFromParcel(parcel: Parcel): ProductCard = me.jallavo.entities.ProductCard(
            parcel.readParcelable<FID>(ProductCard::class.java.getClassLoader())!!,
            ProductType.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            // unsigned values travel as decimal strings
            parcel.readString().toString().toULong(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ArrayList<File>().apply {
                // After a presence flag of 1, reads the count and then that many File entries; for
                // example, 1, 2 yields two files. A flag of 0 means neither a count nor any items
                // follow.
                repeat(times = parcel.readInt(), action = {
                    add(me.jallavo.entities.File.CREATOR.createFromParcel(parcel))
                })
            },
            if (parcel.readInt() == 0) null else ArrayList<File>().apply {
                repeat(times = parcel.readInt(), action = {
                    add(me.jallavo.entities.File.CREATOR.createFromParcel(parcel))
                })
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else me.jallavo.entities.DiscountCode.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<FID>(ProductCard::class.java.getClassLoader())!!,
            parcel.readInt() != 0,
            parcel.readParcelable<Money>(ProductCard::class.java.getClassLoader())!!,
            parcel.readParcelable<Money>(ProductCard::class.java.getClassLoader()),
            parcel.readParcelable<Money>(ProductCard::class.java.getClassLoader())!!,
            parcel.readParcelable<Money>(ProductCard::class.java.getClassLoader()),
            ArrayList<AttributeValueImageMap>().apply {
                // This list is non-nullable, so no presence flag comes before its count; a count
                // of 0 gives an empty list.
                repeat(times = parcel.readInt(), action = {
                    add(me.jallavo.entities.AttributeValueImageMap.CREATOR.createFromParcel(parcel))
                })
            },
            parcel.readString().toString().toULong(),
            if (parcel.readInt() == 0) null else me.jallavo.entities.ReviewsSummary.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<Money>(ProductCard::class.java.getClassLoader()),
            parcel.readParcelable<Money>(ProductCard::class.java.getClassLoader()),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.createStringArrayList()!!,
        )

        override fun newArray(size: Int): Array<ProductCard?> = arrayOfNulls(size = size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // writeParcelable stores the class name, which readParcelable uses with the supplied class
        // loader to rebuild the FID.
        dest.writeParcelable(id, flags)
        // ProductType is written without a class name, so the reader must call ProductType.CREATOR
        // directly at this position.
        type.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeInt(if (isOutOfStock) 1 else 0)
        // Encodes three states in at most two ints: null as 0, true as 1 then 1, and false as 1
        // then 0.
        if (isLiked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLiked) 1 else 0)
        }
        // Parcel has no unsigned writer, so the value goes as decimal text; for example,
        // 18446744073709551615 (ULong.MAX_VALUE) survives because toULong parses it back exactly.
        dest.writeString(likeCount.toString())
        dest.writeInt(if (isBookmarked) 1 else 0)
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the items so the reader knows how many times to repeat.
            dest.writeInt(images.size)
            images.forEach(action = {
                it.writeToParcel(dest, flags)
            })
        }
        if (generalImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(generalImages.size)
            generalImages.forEach(action = {
                it.writeToParcel(dest, flags)
            })
        }
        dest.writeString(description)
        dest.writeString(plainDescription)
        dest.writeString(availableTypes)
        dest.writeInt(if (isInventoryLow) 1 else 0)
        if (promotion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            promotion.writeToParcel(dest, flags)
        }
        dest.writeParcelable(defaultVariantId, flags)
        dest.writeInt(if (hasOneVariant) 1 else 0)
        dest.writeParcelable(sellingPrice, flags)
        // A null rrpPrice needs no separate flag, because writeParcelable writes a null marker
        // that readParcelable returns as null.
        dest.writeParcelable(rrpPrice, flags)
        dest.writeParcelable(minSellingPrice, flags)
        dest.writeParcelable(minRrpPrice, flags)
        // There is no presence flag here, matching the reader, which reads the count directly.
        dest.writeInt(attributeValueImageMap.size)
        attributeValueImageMap.forEach(action = {
            it.writeToParcel(dest, flags)
        })
        dest.writeString(categoryId.toString())
        if (reviewsSummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewsSummary.writeToParcel(dest, flags)
        }
        // Both of these nullable Money values rely on writeParcelable's own null handling, just
        // like rrpPrice.
        dest.writeParcelable(discountedSellingPrice, flags)
        dest.writeParcelable(commission, flags)
        if (isSingleShipping == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSingleShipping) 1 else 0)
        }
        if (discountedPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The double is written only when present, so the reader reads it only after seeing
            // flag 1.
            dest.writeDouble(discountedPercentage)
        }
        // writeStringList writes the count followed by each string, which is the layout
        // createStringArrayList expects when reading.
        dest.writeStringList(selectedAttributeValueIdWithThumbnail)
    }
}
