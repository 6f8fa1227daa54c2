/*
 * Reads each liked-product list item as an object, creating a new FragmentWrapperMapper for every
 * item it maps.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MealPlanMapper : (ResponseReader.ListItemReader) -> GetProductLikesQuery.LikedProduct {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): GetProductLikesQuery.LikedProduct {
        return listItemReader.readObject(FragmentWrapperMapper())
    }
}
