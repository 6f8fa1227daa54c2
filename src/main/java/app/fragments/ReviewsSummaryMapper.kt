/*
 * Builds a ProductCardFragment.ReviewsSummary from a ResponseReader by reading the required
 * __typename, then the reviews-summary fragment through SectionReader, and wrapping both; a null
 * for either throws NullPointerException at its !!.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ReviewsSummaryMapper : Function1<ResponseReader, ProductCardFragment.ReviewsSummary> {
	override fun invoke(reader: ResponseReader): ProductCardFragment.ReviewsSummary  {
		val __typename = reader.readString(ProductCardFragment.ReviewsSummary.FIELDS[0])!!

		val reviewsSummaryFragment = reader.readFragment(ProductCardFragment.ReviewsSummary.Fragments.FIELDS[0], SectionReader)!!

		val fragments = ProductCardFragment.ReviewsSummary.Fragments(reviewsSummaryFragment = reviewsSummaryFragment)
		return ProductCardFragment.ReviewsSummary(__typename = __typename, fragments = fragments)
	}
}
