package app.fragments

import api.request.CustomType
import me.jallavo.bases.FID
import p2.ResponseField

/**
 * Only comment is nullable, matching the single FIELDS entry declared nullable.
 */
data class PayoutFragment(
    val __typename: String,
    val iD: FID,
    val amount: Double,
    val createdAt: Any,
    val orders: List<Order>,
    val comment: String?
) {
    /**
     * Each order pairs its typename with a wrapped OrderFragment.
     */
    data class Order(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val orderFragment: OrderFragment
        ) {
            companion object {
                /**
                 * One FRAGMENT-type entry, paired with the single orderFragment property.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        /**
         * Order follows the constructor: typename, ID, Amount, CreatedAt, Orders, Comment; ID and
         * CreatedAt are the FID and TIME custom scalars.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, CustomType.FID, null),
            ResponseField.forDouble("Amount", "Amount", null, false, null),
            ResponseField.forCustomType("CreatedAt", "CreatedAt", null, false, CustomType.TIME, null),
            ResponseField.forList("Orders", "Orders", null, false, null),
            ResponseField.forString("Comment", "Comment", null, true, null)
        )
    }
}
