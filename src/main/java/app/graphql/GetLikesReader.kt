/*
 * Maps the GetLikes object of GetProductLikesQuery into a required typename and a list of liked
 * products whose elements MealPlanMapper reads.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetLikesReader : (ResponseReader) -> GetProductLikesQuery.GetLikes {
    override fun invoke(reader: ResponseReader): GetProductLikesQuery.GetLikes {
        // A missing list stays null through ?.map.
        val RESPONSE_FIELDS = GetProductLikesQuery.GetLikes.RESPONSE_FIELDS
        // Both !! calls throw NullPointerException on a missing typename or null product.
        return GetProductLikesQuery.GetLikes(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            likedProducts = reader.readList(RESPONSE_FIELDS[1], MealPlanMapper)?.map { it!! }
        )
    }
}
