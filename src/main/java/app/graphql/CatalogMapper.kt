/*
 * Reads one list element as an object and hands its fields to OrderMapper3 to build a
 * PaymentGatewayCustomerCard.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CatalogMapper : Function1<ResponseReader.ListItemReader, GetUserCardsQuery.PaymentGatewayCustomerCard> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetUserCardsQuery.PaymentGatewayCustomerCard {
        return reader.readObject({ r -> OrderMapper3.invoke(r) })
    }
}
