package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProfileMapper2 : Function1<ResponseReader.ListItemReader, DiscountPromotion> {
    override fun invoke(reader: ResponseReader.ListItemReader): DiscountPromotion {
        // Reads one list element as an object through PayoutMapper.
        return reader.readObject({ r -> PayoutMapper.invoke(r) })
    }
}
