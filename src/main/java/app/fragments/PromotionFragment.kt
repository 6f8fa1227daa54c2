/*
 * Models a promotion taken from a GraphQL response and parses it: the companion invoke reads each
 * field through the positional fieldDefs array and builds the optional Image and Description
 * objects with nested reader lambdas. Each nested type pairs its __typename with a Fragments
 * holder, filled by FileFragment.fromResponse for the image and by DiscountDescriptionFragment for
 * the description. Enum strings are matched to GroupByType and DiscountTypeEnum by raw value. The
 * fieldDefs indices, the order of invoke's arguments and the constructor's parameter order must
 * stay aligned.
 */
package app.fragments

import api.request.DiscountTypeEnum
import api.request.GroupByType
import me.jallavo.bases.FID
import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Amount, appliedTo and type are non-null; the two ID lists, the image and the description may be
 * null.
 */
data class PromotionFragment(
    val __typename: String,
    val productIDs: List<FID>?,
    val categoryIDs: List<Any?>?,
    val image: Image?,
    val description: Description?,
    val amount: Double,
    val appliedTo: GroupByType,
    val type: DiscountTypeEnum
) {
    data class Image(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds the fragment read from the Image object's fields; invoke reads it through
         * Fragments.fieldDefs[0] with FileFragment.fromResponse.
         */
        data class Fragments(
            val fileFragment: FileFragment
        ) {
            companion object {
                val fieldDefs: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }

        }

        companion object {
            val fieldDefs: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }

    }

    /**
     * Mirrors Image, except that its Fragments holder carries a DiscountDescriptionFragment.
     */
    data class Description(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val discountDescriptionFragment: DiscountDescriptionFragment
        ) {
            companion object {
                val fieldDefs: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }

        }

        companion object {
            val fieldDefs: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }

    }

    companion object {
        /** Unknown enum values read as UNKNOWN__; a missing Amount, AppliedTo or Type throws. */
        operator fun invoke(reader: ResponseReader): PromotionFragment {
            // The raw enum strings are read up front and resolved below by a linear scan over
            // values(), comparing each constant's rawValue.
            val appliedTo = reader.readString(fieldDefs[6])!!
            val type = reader.readString(fieldDefs[7])!!
            // Arguments follow fieldDefs indices 0 to 7 in constructor order. ProductIDs asserts
            // every item, so a single null ID throws, while CategoryIDs keeps null items and
            // stores the others as UINT64 custom values typed Any. When Image or Description is
            // present, it must carry both its __typename and its fragment, or the !! throws.
            return PromotionFragment(
                reader.readString(fieldDefs[0])!!,
                reader.readList(fieldDefs[1]) { it.readCustomType<FID>(ScalarType.FID)!! }?.map { it!! },
                reader.readList(fieldDefs[2]) { it.readCustomType<Any>(ScalarType.UINT64) },
                reader.readObject(fieldDefs[3]) { r ->
                    Image(r.readString(Image.fieldDefs[0])!!,
                        Image.Fragments(r.readFragment(Image.Fragments.fieldDefs[0]) { FileFragment.fromResponse(it) }!!))
                },
                reader.readObject(fieldDefs[4]) { r ->
                    Description(r.readString(Description.fieldDefs[0])!!,
                        Description.Fragments(r.readFragment(Description.Fragments.fieldDefs[0]) { DiscountDescriptionFragment(it) }!!))
                },
                reader.readDouble(fieldDefs[5])!!,
                GroupByType.values().firstOrNull { it.rawValue == appliedTo } ?: GroupByType.UNKNOWN__,
                DiscountTypeEnum.values().firstOrNull { it.rawValue == type } ?: DiscountTypeEnum.UNKNOWN__
            )
        }

        /**
         * Positional schema for invoke, where index i here feeds constructor argument i. The
         * fourth argument is the optional flag, false for __typename, Amount, AppliedTo and Type,
         * matching their non-null properties.
         */
        val fieldDefs: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename", "__typename", null, false, null
            ),
            ResponseField.forList(
                "ProductIDs", "ProductIDs", null, true, null
            ),
            ResponseField.forList(
                "CategoryIDs", "CategoryIDs", null, true, null
            ),
            ResponseField.forObject(
                "Image", "Image", null, true, null
            ),
            ResponseField.forObject(
                "Description", "Description", null, true, null
            ),
            ResponseField.forDouble(
                "Amount", "Amount", null, false, null
            ),
            ResponseField.forEnum(
                "AppliedTo", "AppliedTo", null, false, null
            ),
            ResponseField.forEnum(
                "Type", "Type", null, false, null
            )
        )


    }
}
