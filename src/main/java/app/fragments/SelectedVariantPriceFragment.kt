/*
 * Parses a selected variant's price record from a GraphQL response, including an optional list of
 * applied discounts and an optional promotion, each of which wraps a nested fragment. The
 * companion's invoke reads the entries of FIELDS by index and passes the values positionally, so
 * FIELDS order, read order and constructor parameter order must all line up. AppliedDiscount and
 * Promotion share one shape: a type name plus a Fragments holder whose single FIELDS entry locates
 * the nested fragment.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class SelectedVariantPriceFragment(
    val __typename: String,
    val iD: Any,
    val description: String?,
    val type: `api`.`request`.PurchaseType,
    val appliedDiscounts: List<AppliedDiscount?>?,
    val basePrice: Double?,
    val rRPPrice: Double?,
    val sellingPrice: Double,
    val variantID: `me`.`jallavo`.`bases`.FID,
    val commission: Double?,
    val discountPercentage: Double?,
    val discountedSellingPrice: Double?,
    val promotion: Promotion?
) {
    companion object {
        /** An unknown purchase type reads as UNKNOWN__; a missing required field throws. */
        operator fun invoke(reader: ResponseReader): SelectedVariantPriceFragment {
            // Type is read before the constructor call so that its string can be looked up against
            // PurchaseType.rawValue inside the argument list.
            val type = reader.readString(FIELDS[3])!!
            // Arguments are positional, so moving a FIELDS entry or a constructor property without
            // moving the other assigns values to the wrong properties. Several nullable Doubles
            // sit next to each other, so they could silently take the wrong prices. Only the
            // fields that FIELDS marks as required (typename, ID, Type, SellingPrice and
            // VariantID) are forced with !!. For example, a missing SellingPrice throws, while a
            // missing BasePrice becomes null.
            return SelectedVariantPriceFragment(
                reader.readString(FIELDS[0])!!,
                reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readString(FIELDS[2]),
                api.request.PurchaseType.values().firstOrNull { it.rawValue == type } ?: api.request.PurchaseType.UNKNOWN__,
                reader.readList(FIELDS[4]) { i -> i.readObject { r -> AppliedDiscount(r.readString(AppliedDiscount.FIELDS[0])!!,
                    AppliedDiscount.Fragments(r.readFragment(AppliedDiscount.Fragments.FIELDS[0]) { DiscountRuleFragment(it) }!!)) } },
                reader.readDouble(FIELDS[5]),
                reader.readDouble(FIELDS[6]),
                reader.readDouble(FIELDS[7])!!,
                reader.readCustomType<me.jallavo.bases.FID>(FIELDS[8] as ResponseField.CustomTypeField)!!,
                reader.readDouble(FIELDS[9]),
                reader.readDouble(FIELDS[10]),
                reader.readDouble(FIELDS[11]),
                reader.readObject(FIELDS[12]) { r -> Promotion(r.readString(Promotion.FIELDS[0])!!,
                    Promotion.Fragments(r.readFragment(Promotion.Fragments.FIELDS[0]) { DiscountFragment(it) }!!)) }
            )
        }

        /**
         * The companion's invoke relies on this index order. The optional flag of each entry
         * matches whether the corresponding property is nullable.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
                ResponseField.forString("Description", "Description", null, true, null),
                ResponseField.forEnum("Type", "Type", null, false, null),
                ResponseField.forList("AppliedDiscounts", "AppliedDiscounts", null, true, null),
                ResponseField.forDouble("BasePrice", "BasePrice", null, true, null),
                ResponseField.forDouble("RRPPrice", "RRPPrice", null, true, null),
                ResponseField.forDouble("SellingPrice", "SellingPrice", null, false, null),
                ResponseField.forCustomType("VariantID", "VariantID", null, false, ScalarType.FID, null),
                ResponseField.forDouble("Commission", "Commission", null, true, null),
                ResponseField.forDouble("DiscountPercentage", "DiscountPercentage", null, true, null),
                ResponseField.forDouble("DiscountedSellingPrice", "DiscountedSellingPrice", null, true, null),
                ResponseField.forObject("Promotion", "Promotion", null, true, null)
        )
    }

    /**
     * Represents one element of AppliedDiscounts, built from its type name and a required
     * DiscountRuleFragment. An element that lacks that fragment throws through !!.
     */
    data class AppliedDiscount(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Only index 0 is read when an element is built.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val discountRuleFragment: DiscountRuleFragment
        ) {
            companion object {
                /**
                 * This is the single entry from which the element's DiscountRuleFragment is read
                 * with readFragment.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * Represents the optional promotion object. When it is present it must carry a
     * DiscountFragment, which is read the same way as an applied discount's rule fragment.
     */
    data class Promotion(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val discountFragment: DiscountFragment
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }
}
