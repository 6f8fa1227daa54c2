/*
 * Turns one price record from a GraphQL response into an immutable value with a purchase type, a
 * variant identifier, a required selling price and optional prices, discounts and a promotion.
 * fromReader walks fieldDefs in index order, using the reader call that matches each entry's
 * declared kind. It hands list elements to Discount.map and the nested object to Promotion.map.
 * Each of those reads its type name, then passes the same reader to its Fragments.map, which reads
 * one fragment through that companion's own fieldDefs entry. Non-nullable fields are unwrapped
 * with !!, so a null in any of them throws instead of producing a partial object.
 */
package app.fragments

import api.request.PurchaseType
import api.request.ScalarType
import me.jallavo.bases.FID
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class VariantPriceFragment(
        val `__typename`: String,
        val `iD`: Any,
        val `type`: PurchaseType,
        val variantID: FID,
        val sellingPrice: Double,
        val rRPPrice: Double?,
        val basePrice: Double?,
        val commission: Double?,
        val minResellingPrice: Double?,
        val maxResellingPrice: Double?,
        val discountPercentage: Double?,
        val discountedSellingPrice: Double?,
        val discounts: List<Discount>?,
        val promotion: Promotion?
) {
    @Suppress("RemoveExplicitTypeArguments")
    companion object {

        /**
         * Each index is tied to one read in fromReader, for example index 4 to SellingPrice and
         * index 13 to Promotion, so inserting an entry shifts every later read. The fourth
         * argument marks nullability: indices 0 to 4 are required and 5 to 13 optional.
         */
        val fieldDefs: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
                ResponseField.forEnum("Type", "Type", null, false, null),
                ResponseField.forCustomType("VariantID", "VariantID", null, false, ScalarType.FID, null),
                ResponseField.forDouble("SellingPrice", "SellingPrice", null, false, null),
                ResponseField.forDouble("RRPPrice", "RRPPrice", null, true, null),
                ResponseField.forDouble("BasePrice", "BasePrice", null, true, null),
                ResponseField.forDouble("Commission", "Commission", null, true, null),
                ResponseField.forDouble("MinResellingPrice", "MinResellingPrice", null, true, null),
                ResponseField.forDouble("MaxResellingPrice", "MaxResellingPrice", null, true, null),
                ResponseField.forDouble("DiscountPercentage", "DiscountPercentage", null, true, null),
                ResponseField.forDouble("DiscountedSellingPrice", "DiscountedSellingPrice", null, true, null),
                ResponseField.forList("Discounts", "Discounts", null, true, null),
                ResponseField.forObject("Promotion", "Promotion", null, true, null)
        )

        fun fromReader(reader: ResponseReader): VariantPriceFragment = reader.run {
            val `__typename` = reader.readString(fieldDefs[0])!!
            // The cast relies on the entry built by ResponseField.b being a ResponseField.CustomTypeField. Any other entry type
            // throws ClassCastException here.
            val `iD` = reader.readCustomType<Any>(fieldDefs[1] as ResponseField.CustomTypeField)!!
            // Raw values without a matching constant fall back to UNKNOWN__
            val `type` = reader.readString(fieldDefs[2])!!.let { raw -> run { PurchaseType.values().firstOrNull { it.rawValue == raw } } } ?: PurchaseType.UNKNOWN__
            // Relies on the same cast as iD, and a null VariantID throws.
            val variantID = reader.readCustomType<FID>(fieldDefs[3] as ResponseField.CustomTypeField)!!
            // SellingPrice is the only price unwrapped with !!, while the seven reads that follow
            // keep null as null, so a response without RRPPrice still builds.
            val sellingPrice = reader.readDouble(fieldDefs[4])!!
            val rRPPrice = reader.readDouble(fieldDefs[5])
            val basePrice = reader.readDouble(fieldDefs[6])
            val commission = reader.readDouble(fieldDefs[7])
            val minResellingPrice = reader.readDouble(fieldDefs[8])
            val maxResellingPrice = reader.readDouble(fieldDefs[9])
            val discountPercentage = reader.readDouble(fieldDefs[10])
            val discountedSellingPrice = reader.readDouble(fieldDefs[11])
            // The outer list may be absent, in which case _discounts is null and discounts below
            // is null too.
            val _discounts = reader.readList(fieldDefs[12]) { listItemReader ->
                listItemReader.readObject { objReader -> Discount.map(objReader) }
            }
            // A non-null list with a null element throws here, so discounts is either null or free
            // of nulls; for a two-item list whose second item is null, the map fails on that
            // second item.
            val discounts = _discounts?.map { listItem ->
                listItem!!
            }
            // Promotion stays null when the response has no Promotion object; otherwise
            // Promotion.map reads it through the nested reader.
            val promotion = reader.readObject(fieldDefs[13]) { objReader ->
                Promotion.map(objReader)
            }

            VariantPriceFragment(
                    `__typename` = `__typename`,
                    `iD` = `iD`,
                    `type` = `type`,
                    variantID = variantID,
                    sellingPrice = sellingPrice,
                    rRPPrice = rRPPrice,
                    basePrice = basePrice,
                    commission = commission,
                    minResellingPrice = minResellingPrice,
                    maxResellingPrice = maxResellingPrice,
                    discountPercentage = discountPercentage,
                    discountedSellingPrice = discountedSellingPrice,
                    discounts = discounts,
                    promotion = promotion
            )

        }
    }

    data class Discount(
            val `__typename`: String,
            val fragments: Fragments
    ) {
        companion object DiscountCompanion {
            /**
             * The two entries are identical, and map reads only index 0.
             */
            val fieldDefs: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            inline fun map(reader: ResponseReader): Discount = reader.run {
                // Fragments.map gets the same reader, so the fragment is read from the same
                // discount object as the type name.
                Discount(`__typename` = reader.readString(fieldDefs[0])!!, fragments = Fragments.map(reader))
            }
        }

        data class Fragments(
                val discountRuleFragment: DiscountRuleFragment
        ) {
            companion object FragmentsCompanion {
                inline fun map(reader: ResponseReader): Fragments = reader.run {
                    // Resolves to FragmentsCompanion.fieldDefs, the single fragment entry below,
                    // and a null fragment result throws.
                    val discountRuleFragment = reader.readFragment(fieldDefs[0], { f -> DiscountRuleFragment(f) })!!
                    Fragments(
                            discountRuleFragment = discountRuleFragment
                    )
                }

                val fieldDefs: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

    }

    data class Promotion(
            val `__typename`: String,
            val fragments: Fragments
    ) {
        companion object PromotionCompanion {
            val fieldDefs: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            inline fun map(reader: ResponseReader): Promotion = reader.run {
                // Mirrors Discount.map by taking the type name from index 0 and then calling
                // Fragments.map on the same reader.
                Promotion(`__typename` = reader.readString(fieldDefs[0])!!, fragments = Fragments.map(reader))
            }
        }

        data class Fragments(
                val discountFragment: DiscountFragment
        ) {
            companion object FragmentsCompanion {
                inline fun map(reader: ResponseReader): Fragments = reader.run {
                    // A null fragment result throws, so a Promotion that is present always carries
                    // a DiscountFragment.
                    val discountFragment = reader.readFragment(fieldDefs[0], { f -> DiscountFragment(f) })!!
                    Fragments(
                            discountFragment = discountFragment
                    )
                }

                val fieldDefs: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

    }
}
