/*
 * Parses one discount rule object from an Apollo ResponseReader into an immutable
 * DiscountRuleFragment. The top-level companion invoke reads each FIELDS entry in order and turns
 * the two enum strings into CouponLimitType and PromotionType. When Description is present, invoke
 * hands a nested reader to Description.invoke. Description reads its own __typename and then lets
 * Fragments.invoke build DiscountDescriptionFragment from that same object, so the nested object
 * carries both the typename and the fragment's fields.
 */
package app.fragments

import api.request.CouponLimitType
import api.request.PromotionType
import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class DiscountRuleFragment(
    val __typename: String,
    val iD: Any,
    val startCount: Int?,
    val countType: api.request.CouponLimitType,
    val discountType: PromotionType,
    val discountAmount: Double,
    val endCount: Int?,
    val description: Description?
) {
    data class Description(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val discountDescriptionFragment: DiscountDescriptionFragment
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                /**
                 * readFragment parses DiscountDescriptionFragment through the lambda; if it
                 * returns null, the !! throws NullPointerException rather than leaving the
                 * fragment unset.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        discountDescriptionFragment = reader.readFragment(FIELDS[0]) { reader -> DiscountDescriptionFragment(reader) }!!
                    )
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            // The fragment is read from the same object as the typename
            operator fun invoke(reader: ResponseReader): Description {
                return Description(
                    __typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments.invoke(reader))
            }
        }
    }

    companion object {
        /**
         * invoke looks these entries up by position, so reordering the array changes which reader
         * call gets which field. The true flag marks StartCount, EndCount and Description as
         * optional, which is why only those three are read without !!.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
            ResponseField.forInt("StartCount", "StartCount", null, true, null),
            ResponseField.forEnum("CountType", "CountType", null, false, null),
            ResponseField.forEnum("DiscountType", "DiscountType", null, false, null),
            ResponseField.forDouble("DiscountAmount", "DiscountAmount", null, false, null),
            ResponseField.forInt("EndCount", "EndCount", null, true, null),
            ResponseField.forObject("Description", "Description", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): DiscountRuleFragment {
            // Every non-optional read is followed by !!, so a null from the reader stops parsing
            // with NullPointerException instead of building a partial object.
            val __typename = reader.readString(FIELDS[0])!!
            // The cast throws ClassCastException if FIELDS[1] is changed to a kind that is not
            // ResponseField.CustomTypeField.
            val iD = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val startCount = reader.readInt(FIELDS[2])
            // CountType and DiscountType arrive as raw strings and become enum constants only when
            // the object is built below.
            val countType = reader.readString(FIELDS[3])!!
            val discountType = reader.readString(FIELDS[4])!!
            val discountAmount = reader.readDouble(FIELDS[5])!!
            val endCount = reader.readInt(FIELDS[6])
            // An absent Description yields null, which leaves description null. Otherwise the
            // lambda receives a reader for the nested object.
            val description = reader.readObject(FIELDS[7]) { reader ->
                Description.invoke(reader)
            }

            // find takes the first constant whose value equals the string. A string that no
            // CouponLimitType or PromotionType constant carries falls back to UNKNOWN__ instead of
            // throwing.
            return DiscountRuleFragment(
                __typename = __typename,
                iD = iD,
                startCount = startCount,
                countType = CouponLimitType.values().find { it.value == countType } ?: CouponLimitType.UNKNOWN__,
                discountType = PromotionType.values().find { it.value == discountType } ?: PromotionType.UNKNOWN__,
                discountAmount = discountAmount,
                endCount = endCount,
                description = description
            )
        }
    }
}
