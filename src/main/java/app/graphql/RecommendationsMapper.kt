/*
 * Builds GetProductRecommendationQuery.Recommendations from a reader, combining the string at
 * FIELDS[0] with the list at FIELDS[1], whose items are read by ReadNestedObjectFunction.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object RecommendationsMapper : Function1<ResponseReader, GetProductRecommendationQuery.Recommendations> {
    override fun invoke(reader: ResponseReader): GetProductRecommendationQuery.Recommendations {
        return GetProductRecommendationQuery.Recommendations(reader.readString(GetProductRecommendationQuery.Recommendations.FIELDS[0])!!, reader.readList(
            GetProductRecommendationQuery.Recommendations.FIELDS[1], ReadNestedObjectFunction::invoke
        )!!.map {
            // Each element is asserted non-null, so a null entry throws instead of reaching the
            // list.
            it!!
        })
    }
}
