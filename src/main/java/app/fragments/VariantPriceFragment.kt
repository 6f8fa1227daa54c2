package app.fragments

import api.request.PurchaseType
import api.request.ScalarType
import me.jallavo.bases.FID
import p2.q_2
import r2.n_2

/**
 * Built only by fromReader. A null in any non-nullable field stops construction with a
 * NullPointerException rather than giving a partial object.
 */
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
         * fromReader reads these by index, so positions 0 to 13 must stay in step with the reads
         * below. The false or true flag on each entry matches whether its read is forced with !!.
         */
        val fieldDefs: Array<q_2> = arrayOf(
                q_2.h("__typename", "__typename", null, false, null),
                q_2.b("ID", "ID", null, false, ScalarType.UINT64, null),
                q_2.d("Type", "Type", null, false, null),
                q_2.b("VariantID", "VariantID", null, false, ScalarType.FID, null),
                q_2.c("SellingPrice", "SellingPrice", null, false, null),
                q_2.c("RRPPrice", "RRPPrice", null, true, null),
                q_2.c("BasePrice", "BasePrice", null, true, null),
                q_2.c("Commission", "Commission", null, true, null),
                q_2.c("MinResellingPrice", "MinResellingPrice", null, true, null),
                q_2.c("MaxResellingPrice", "MaxResellingPrice", null, true, null),
                q_2.c("DiscountPercentage", "DiscountPercentage", null, true, null),
                q_2.c("DiscountedSellingPrice", "DiscountedSellingPrice", null, true, null),
                q_2.f("Discounts", "Discounts", null, true, null),
                q_2.g("Promotion", "Promotion", null, true, null)
        )

        fun fromReader(reader: n_2): VariantPriceFragment = reader.run {
            val `__typename` = reader.c(fieldDefs[0])!!
            // The cast relies on the entry built by q_2.b being a q_2.c_2. Any other entry type
            // throws ClassCastException here.
            val `iD` = reader.i<Any>(fieldDefs[1] as q_2.c_2)!!
            // Raw values without a matching constant fall back to UNKNOWN__
            val `type` = reader.c(fieldDefs[2])!!.let { raw -> run { PurchaseType.values().firstOrNull { it.rawValue == raw } } } ?: PurchaseType.UNKNOWN__
            val variantID = reader.i<FID>(fieldDefs[3] as q_2.c_2)!!
            val sellingPrice = reader.h(fieldDefs[4])!!
            val rRPPrice = reader.h(fieldDefs[5])
            val basePrice = reader.h(fieldDefs[6])
            val commission = reader.h(fieldDefs[7])
            val minResellingPrice = reader.h(fieldDefs[8])
            val maxResellingPrice = reader.h(fieldDefs[9])
            val discountPercentage = reader.h(fieldDefs[10])
            val discountedSellingPrice = reader.h(fieldDefs[11])
            // Discounts is nullable as a whole, so an absent list gives null, not an empty list. A
            // null element inside a present list throws at listItem!!.
            val _discounts = reader.d(fieldDefs[12]) { listItemReader ->
                listItemReader.a { objReader -> Discount.map(objReader) }
            }
            val discounts = _discounts?.map { listItem ->
                listItem!!
            }
            // An absent Promotion is kept as null.
            val promotion = reader.e(fieldDefs[13]) { objReader ->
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
        /**
         * Fragment fields are read through the same reader as __typename, so they come from the
         * Discount object itself rather than from a nested one.
         */
        companion object DiscountCompanion {
            val fieldDefs: Array<q_2> = arrayOf(
                    q_2.h("__typename", "__typename", null, false, null),
                    q_2.h("__typename", "__typename", null, false, null)
            )

            inline fun map(reader: n_2): Discount = reader.run {
                Discount(`__typename` = reader.c(fieldDefs[0])!!, fragments = Fragments.map(reader))
            }
        }

        data class Fragments(
                val discountRuleFragment: DiscountRuleFragment
        ) {
            /**
             * map can sit before fieldDefs because it reads the array only when called, after the
             * companion has initialised.
             */
            companion object FragmentsCompanion {
                inline fun map(reader: n_2): Fragments = reader.run {
                    // A null fragment result throws here, so every Discount must carry a
                    // DiscountRuleFragment.
                    val discountRuleFragment = reader.g(fieldDefs[0], DiscountRuleFragment.Companion)!!
                    Fragments(
                            discountRuleFragment = discountRuleFragment
                    )
                }

                val fieldDefs: Array<q_2> = arrayOf(
                        q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }

    }

    data class Promotion(
            val `__typename`: String,
            val fragments: Fragments
    ) {
        companion object PromotionCompanion {
            val fieldDefs: Array<q_2> = arrayOf(
                    q_2.h("__typename", "__typename", null, false, null),
                    q_2.h("__typename", "__typename", null, false, null)
            )

            /**
             * As with Discount, the fragment is read from the same Promotion object, not from a
             * nested one.
             */
            inline fun map(reader: n_2): Promotion = reader.run {
                Promotion(`__typename` = reader.c(fieldDefs[0])!!, fragments = Fragments.map(reader))
            }
        }

        data class Fragments(
                val discountFragment: DiscountFragment
        ) {
            companion object FragmentsCompanion {
                inline fun map(reader: n_2): Fragments = reader.run {
                    // A null result throws, so every Promotion must carry a DiscountFragment.
                    val discountFragment = reader.g(fieldDefs[0], DiscountFragment.Companion)!!
                    Fragments(
                            discountFragment = discountFragment
                    )
                }

                val fieldDefs: Array<q_2> = arrayOf(
                        q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }

    }
}
