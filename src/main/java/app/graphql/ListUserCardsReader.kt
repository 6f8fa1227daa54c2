/*
 * Builds GetUserCardsQuery.ListUserCards by reading FIELDS in order: the typename, the cards
 * through CatalogMapper, and the total.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ListUserCardsReader : (ResponseReader) -> GetUserCardsQuery.ListUserCards {
    override fun invoke(reader: ResponseReader): GetUserCardsQuery.ListUserCards {
        val fieldDefs = GetUserCardsQuery.ListUserCards.FIELDS
        // `!!` throws on a null typename, total or list element, but a null list itself stays
        // null.
        return GetUserCardsQuery.ListUserCards(
            __typename = reader.readString(fieldDefs[0])!!,
            paymentGatewayCustomerCards = reader.readList(fieldDefs[1], CatalogMapper)?.map { it!! },
            total = reader.readInt(fieldDefs[2])!!,
        )
    }

}
