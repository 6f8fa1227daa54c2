/*
 * Holds a response's filter criteria, a required __typename with optional category IDs, discount
 * flag and product IDs, together with their response field definitions.
 */
package app.fragments

import me.jallavo.bases.FID
import com.apollographql.apollo.api.ResponseField

data class FilterByFragment(
    val __typename: String,
    val categoryIDs: List<Any?>?,
    val discounted: Boolean?,
    val productIDs: List<FID>?,
) {

    companion object {
        /**
         * Entries follow constructor order; the fourth argument is the optional flag, true exactly
         * for the three nullable properties.
         */
        val fieldDefs: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename", "__typename", null, false, null
            ),
            ResponseField.forList(
                "CategoryIDs", "CategoryIDs", null, true, null
            ),
            ResponseField.forBoolean(
                "Discounted", "Discounted", null, true, null
            ),
            ResponseField.forList(
                "ProductIDs", "ProductIDs", null, true, null
            )
        )
    }
}
