/*
 * Describes a profile image by URL and size, with FIELDS listing its response fields in order.
 * None of them is optional, and Width and Height are UINT64 custom scalars held as Any.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField

data class ProfileImageFragment(
    val __typename: String,
    val uRL: String,
    val width: Any,
    val height: Any
) {
    companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("URL", "URL", null, false, null),
            ResponseField.forCustomType("Width", "Width", null, false, ScalarType.UINT64, null),
            ResponseField.forCustomType("Height", "Height", null, false, ScalarType.UINT64, null)
        )
    }
}
