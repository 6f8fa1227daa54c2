/*
 * Builds BannerFragment.OrderBy, a wrapper of a typename and the nested OrderByFragment. The
 * nested read is handed to OrderByFragmentReader, which resolves the sort order.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Requires __typename and an orderByFragment parsed by OrderByFragmentReader; either null throws
 * NullPointerException.
 */
object OrderByReader : Function1<ResponseReader, BannerFragment.OrderBy> {
    /**
     * The typename comes from OrderBy.FIELDS[0] and the fragment from OrderBy.Fragments.FIELDS[0].
     */
    override fun invoke(reader: ResponseReader): BannerFragment.OrderBy = BannerFragment.OrderBy(
        __typename = reader.readString(BannerFragment.OrderBy.FIELDS[0])!!,
        fragments = BannerFragment.OrderBy.Fragments(
            orderByFragment = reader.readFragment(
                BannerFragment.OrderBy.Fragments.FIELDS[0],
                OrderByFragmentReader
            )!!
        )
    )
}
