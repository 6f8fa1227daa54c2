package app.fragments

import api.request.CustomType
import me.jallavo.bases.FID
import r2.ResponseReader

object RecordMapper: (ResponseReader) -> FilterByFragment {
    /**
     * Only typename is required; the other three fields may come back null.
     */
    override fun invoke(reader: ResponseReader): FilterByFragment {
        return FilterByFragment(
            typename = reader.readString(FilterByFragment.FIELDS[0])!!,
            categoryIDs = reader.readList(FilterByFragment.FIELDS[1]) {
                it.readCustomType<Any>(CustomType.FID)
            }?.map { it!! },
            discounted = reader.readBoolean(FilterByFragment.FIELDS[2]),
            productIDs = reader.readList(FilterByFragment.FIELDS[3]) {
                it.readCustomType<FID>(CustomType.FID)
            }?.map { it!! }
        )
    }
}
