/*
 * Holds one discount read from a GraphQL response, with nested Description and PublicCode objects.
 * Each of these types keeps a companion FIELDS array and an invoke(reader) that reads its fields
 * by index from it, so FIELDS order and constructor argument order must agree. The top-level
 * invoke passes the optional objects to readObject with the nested invoke as the reader.
 * Description hands its body on to DiscountDescriptionFragment.
 */
package app.fragments

import api.request.DiscountTypeEnum
import api.request.ScalarType
import app.graphql.requireBoolean
import app.graphql.requireDouble
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The DiscountFragment spread of the operation documents (`fragment DiscountFragment on Discount`):
 * ID, Name, Description, Type, PublicCode, Amount, IsFlash, IsPromotion, EndDate.
 */
data class DiscountFragment(
    val __typename: String,
    val id: Any,
    val name: String,
    val description: Description?,
    val type: DiscountTypeEnum,
    val publicCode: PublicCode?,
    val amount: Double,
    val isFlash: Boolean,
    val isPromotion: Boolean,
    val endDate: Any?
) {
    /**
     * Wraps the discount description: its typename plus the parsed description fragment.
     */
    data class Description(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds the parsed description; its FIELDS gives the fragment slot that Description.invoke
         * reads.
         */
        data class Fragments(
            val descriptionFragment: DiscountDescriptionFragment
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            /**
             * Description.invoke reads only index 0; the second entry has the same name and type.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The typename comes from this FIELDS and the fragment from Fragments.FIELDS, so a
             * null for either throws at `!!`.
             */
            operator fun invoke(reader: ResponseReader): Description = Description(
                reader.readString(FIELDS[0])!!,
                Fragments(reader.readFragment(Fragments.FIELDS[0]) { DiscountDescriptionFragment(it) }!!)
            )
        }
    }

    /**
     * The discount's public code: a UINT64 id held as Any, and the code string.
     */
    data class PublicCode(
        val __typename: String,
        val id: Any,
        val code: String
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
                ResponseField.forString("Code", "Code", null, false, null)
            )

            /**
             * All three fields are required, so a null throws at `!!`. The ID arrives through the
             * UINT64 custom scalar.
             */
            operator fun invoke(reader: ResponseReader): PublicCode = PublicCode(
                reader.readString(FIELDS[0])!!,
                reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readString(FIELDS[2])!!
            )
        }
    }

    companion object {
        /**
         * Indexes 3, 5 and 9 are the only optional entries. They match the nullable description,
         * publicCode and endDate, which invoke reads without `!!`.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
            ResponseField.forString("Name", "Name", null, false, null),
            ResponseField.forObject("Description", "Description", null, true, null),
            ResponseField.forEnum("Type", "Type", null, false, null),
            ResponseField.forObject("PublicCode", "PublicCode", null, true, null),
            ResponseField.forDouble("Amount", "Amount", null, false, null),
            ResponseField.forBoolean("IsFlash", "IsFlash", null, false, null),
            ResponseField.forBoolean("IsPromotion", "IsPromotion", null, false, null),
            ResponseField.forCustomType("EndDate", "EndDate", null, true, ScalarType.TIME, null)
        )

        /** Unknown type names read as UNKNOWN__; a missing required field throws. */
        operator fun invoke(reader: ResponseReader): DiscountFragment {
            // The Type entry is an enum field but is read as a plain string. The constructor call
            // below then matches it by rawValue.
            val type = reader.readString(FIELDS[4])!!
            return DiscountFragment(
                reader.readString(FIELDS[0])!!,
                reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readString(FIELDS[2])!!,
                reader.readObject(FIELDS[3]) { Description(it) },
                DiscountTypeEnum.values().firstOrNull { it.rawValue == type } ?: DiscountTypeEnum.UNKNOWN__,
                reader.readObject(FIELDS[5]) { PublicCode(it) },
                reader.requireDouble(FIELDS[6]),
                reader.requireBoolean(FIELDS[7]),
                reader.requireBoolean(FIELDS[8]),
                reader.readCustomType<Any>(FIELDS[9] as ResponseField.CustomTypeField)
            )
        }

        /**
         * Returns the same result as invoke, under a named function.
         */
        fun map(reader: ResponseReader): DiscountFragment = invoke(reader)
    }
}
