package app.graphql

object OrderItemsReader : (r2.n_2) -> GetProductLikesQuery.GetLikes {
    override fun invoke(reader: r2.n_2): GetProductLikesQuery.GetLikes {
        val RESPONSE_FIELDS = GetProductLikesQuery.GetLikes.RESPONSE_FIELDS
        // Both !! calls throw NullPointerException on a missing typename or null product.
        return GetProductLikesQuery.GetLikes(
            typename = reader.c(RESPONSE_FIELDS[0])!!,
            likedProducts = reader.d(RESPONSE_FIELDS[1], MealPlanMapper)?.map { it!! }
        )
    }
}
