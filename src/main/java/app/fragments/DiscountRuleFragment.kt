package app.fragments

import api.request.CouponLimitType
import api.request.PromotionType
import api.request.ScalarType
import p2.q_2
import r2.n_2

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
                val FIELDS: Array<q_2> = arrayOf(
                    q_2(q_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )

                /**
                 * The !! throws a NullPointerException if the fragment read yields null, so a
                 * built Description always carries its fragment.
                 */
                operator fun invoke(reader: n_2): Fragments {
                    return Fragments(
                        discountDescriptionFragment = reader.g(FIELDS[0]) { reader -> DiscountDescriptionFragment(reader) }!!
                    )
                }
            }
        }

        companion object {
            val FIELDS: Array<q_2> = arrayOf(
                q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q_2(q_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            // The fragment is read from the same object as the typename
            operator fun invoke(reader: n_2): Description {
                return Description(
                    __typename = reader.c(FIELDS[0])!!,
                    fragments = Fragments.invoke(reader))
            }
        }
    }

    companion object {
        /**
         * invoke reads these by index, so inserting or reordering an entry shifts every FIELDS[i]
         * reference below and pairs a property with the wrong field.
         */
        val FIELDS: Array<q_2> = arrayOf(
            q_2.h("__typename", "__typename", null, false, null),
            q_2.b("ID", "ID", null, false, ScalarType.UINT64, null),
            q_2.e("StartCount", "StartCount", null, true, null),
            q_2.d("CountType", "CountType", null, false, null),
            q_2.d("DiscountType", "DiscountType", null, false, null),
            q_2.c("DiscountAmount", "DiscountAmount", null, false, null),
            q_2.e("EndCount", "EndCount", null, true, null),
            q_2.g("Description", "Description", null, true, null)
        )

        /**
         * Non-null asserts make a missing __typename, iD, countType, discountType or
         * discountAmount throw. Only startCount, endCount and description may come back null.
         */
        operator fun invoke(reader: n_2): DiscountRuleFragment {
            val __typename = reader.c(FIELDS[0])!!
            // The cast throws ClassCastException if FIELDS[1] is changed to a kind that is not
            // q_2.c_2.
            val iD = reader.i<Any>(FIELDS[1] as q_2.c_2)!!
            val startCount = reader.a(FIELDS[2])
            val countType = reader.c(FIELDS[3])!!
            val discountType = reader.c(FIELDS[4])!!
            val discountAmount = reader.h(FIELDS[5])!!
            val endCount = reader.a(FIELDS[6])
            val description = reader.e(FIELDS[7]) { reader ->
                Description.invoke(reader)
            }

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
