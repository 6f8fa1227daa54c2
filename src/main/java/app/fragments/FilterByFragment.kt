package app.fragments

import me.jallavo.bases.FID
import p2.ResponseField

/**
 * Only __typename is non-null here; the other properties match fieldDefs entries whose fourth
 * argument is true.
 */
data class FilterByFragment(
    val __typename: String,
    val categoryIDs: List<Any?>?,
    val discounted: Boolean?,
    val productIDs: List<FID>?,
) {

    companion object {
        /**
         * The fourth argument is false only for __typename, which is the one non-null property.
         */
        val fieldDefs: Array<ResponseField> = arrayOf(
            ResponseField.h(
                "__typename", "__typename", null, false, null
            ),
            ResponseField.f(
                "CategoryIDs", "CategoryIDs", null, true, null
            ),
            ResponseField.a(
                "Discounted", "Discounted", null, true, null
            ),
            ResponseField.f(
                "ProductIDs", "ProductIDs", null, true, null
            )
        )
    }
}
