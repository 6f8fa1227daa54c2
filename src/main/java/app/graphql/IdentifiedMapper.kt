/*
 * Reads a ProductLikeFragment's four fields in declared order: a string, an untyped custom scalar,
 * an FID custom scalar and a boolean; a null string or scalar throws through the non-null
 * assertions.
 */
package app.graphql

import app.fragments.ProductLikeFragment
import me.jallavo.bases.FID
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object IdentifiedMapper : (ResponseReader) -> ProductLikeFragment {
    override fun invoke(reader: ResponseReader) = ProductLikeFragment(
        reader.readString(ProductLikeFragment.FIELDS[0])!!,
        reader.readCustomType<Any>(ProductLikeFragment.FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readCustomType<FID>(ProductLikeFragment.FIELDS[2] as ResponseField.CustomTypeField)!!,
        reader.requireBoolean(ProductLikeFragment.FIELDS[3]),
    )
}
