package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProfileMapper2 : Function1<ResponseReader.ListItemReader, GetPromotionsQuery.DiscountPromotion> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetPromotionsQuery.DiscountPromotion {
        // Reads one list element as an object through PromotionMapper.
        return reader.readObject({ r -> PromotionMapper.invoke(r) })
    }
}
