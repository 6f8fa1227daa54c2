package app.fragments

import app.fragments.Filters.FilterBy2
import com.apollographql.apollo.api.internal.ResponseReader

object MediaMapper : (ResponseReader) -> FilterBy2 {
  override fun invoke(reader: ResponseReader): FilterBy2 {
    val __typename = reader.readString(FilterBy2.FIELDS[0])!!
    // Uses FilterBy2.FilterByFragments rather than a Fragments class. A null result throws at the
    // !!.
    val filterByFragment = reader.readFragment<FilterByFragment>(FilterBy2.FilterByFragments.FIELDS[0], FilterByFragmentReader)!!
    return FilterBy2(__typename, FilterBy2.FilterByFragments(filterByFragment))
  }
}
