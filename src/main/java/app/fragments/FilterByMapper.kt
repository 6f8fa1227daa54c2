/*
 * Builds BannerFragment's FilterBy from its typename and a FilterByFragment that RecordMapper
 * parses from the fragment slot at Fragments.FIELDS[0].
 */
package app.fragments

import app.fragments.BannerFragment.FilterBy
import com.apollographql.apollo.api.internal.ResponseReader

object FilterByMapper : (ResponseReader) -> FilterBy {
  override fun invoke(reader: ResponseReader): FilterBy {
    val __typename = reader.readString(FilterBy.FIELDS[0])!!
    // A null result throws at the !!.
    val filterByFragment = reader.readFragment<FilterByFragment>(FilterBy.Fragments.FIELDS[0], RecordMapper)!!
    return FilterBy(__typename, FilterBy.Fragments(filterByFragment))
  }
}
