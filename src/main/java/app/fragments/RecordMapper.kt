/*
 * Builds a FilterByFragment from a response reader. Only __typename is required; the two ID lists
 * and discounted may be absent and then stay null.
 */
package app.fragments

import api.request.ScalarType
import me.jallavo.bases.FID
import com.apollographql.apollo.api.internal.ResponseReader

object RecordMapper: (ResponseReader) -> FilterByFragment {
    override fun invoke(reader: ResponseReader): FilterByFragment {
        return FilterByFragment(
            __typename = reader.readString(FilterByFragment.fieldDefs[0])!!,
            categoryIDs = reader.readList(FilterByFragment.fieldDefs[1]) {
                it.readCustomType<Any>(ScalarType.FID)
            }?.map { it!! },
            discounted = reader.readBoolean(FilterByFragment.fieldDefs[2]),
            productIDs = reader.readList(FilterByFragment.fieldDefs[3]) {
                it.readCustomType<FID>(ScalarType.FID)
            }?.map { it!! }
        )
    }
}
