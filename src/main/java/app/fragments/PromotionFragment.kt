package app.fragments

import api.request.DiscountType2
import api.request.GroupByType
import me.jallavo.bases.FID
import com.apollographql.apollo.api.ResponseField

/**
 * Besides __typename, only amount, appliedTo and type are non-null; the other properties may be
 * absent from the response.
 */
data class PromotionFragment(
    val __typename: String,
    val productIDs: List<FID>?,
    val categoryIDs: List<Any?>?,
    val image: Image?,
    val description: Description?,
    val amount: Double,
    val appliedTo: GroupByType,
    val type: DiscountType2
) {
    data class Image(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The holder's only field is of FRAGMENT type and is keyed "__typename", and it carries
         * the wrapped FileFragment.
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
     * Description wraps DiscountDescriptionFragment the same way Image wraps FileFragment: a
     * __typename plus a Fragments holder.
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
        /**
         * Entries follow the constructor's property order. Each entry's nullable flag matches the
         * Kotlin nullability of its property, so Amount, AppliedTo and Type are false.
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
