/*
 * Builds a GetReviewsQuery Review by reading __typename, then the review fragment via
 * ReviewFragmentMapper. Both are non-null asserted, so an absent value throws
 * NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FoodLogMapper : (ResponseReader) -> GetReviewsQuery.Review {
    override fun invoke(reader: ResponseReader): GetReviewsQuery.Review {
        val typename = reader.readString(GetReviewsQuery.Review.FIELDS[0])!!
        val reviewFragment = reader.readFragment(
            GetReviewsQuery.Review.Fragments.FIELDS[0],
            ReviewFragmentMapper
        )!!
        val fragments = GetReviewsQuery.Review.Fragments(reviewFragment)
        return GetReviewsQuery.Review(typename, fragments)
    }
}
