/*
 * Holds an ID, an amount, a creation time, a list of orders and an optional comment. FIELDS
 * describes each property in constructor order for a response reader, with ID and CreatedAt as
 * custom scalars of types FID and TIME.
 */
package app.fragments

import api.request.ScalarType
import me.jallavo.bases.FID
import com.apollographql.apollo.api.ResponseField

data class PayoutFragment(
    val __typename: String,
    val iD: FID,
    val amount: Double,
    val createdAt: Any,
    val orders: List<Order>,
    val comment: String?
) {
    /**
     * Each order carries its __typename and a Fragments holder that contains the OrderFragment
     * read for it.
     */
    data class Order(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val orderFragment: OrderFragment
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        /**
         * Comment is the only entry marked optional, matching the one nullable property, so every
         * other field must be present.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.FID, null),
            ResponseField.forDouble("Amount", "Amount", null, false, null),
            ResponseField.forCustomType("CreatedAt", "CreatedAt", null, false, ScalarType.TIME, null),
            ResponseField.forList("Orders", "Orders", null, false, null),
            ResponseField.forString("Comment", "Comment", null, true, null)
        )
    }
}
