package app.graphql

import app.fragments.PaymentGatewayCustomerCardFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one PaymentGatewayCustomerCard element for GetUserCardsQuery, passed as a function value.
 */
object OrderMapper3 : (ResponseReader) -> GetUserCardsQuery.PaymentGatewayCustomerCard {

    override fun invoke(reader: ResponseReader): GetUserCardsQuery.PaymentGatewayCustomerCard {
        // FIELDS[0] must remain the __typename entry; a missing __typename throws
        // NullPointerException.
        val typename: String = reader.readString(GetUserCardsQuery.PaymentGatewayCustomerCard.FIELDS[0])!!
        val orderfragment: PaymentGatewayCustomerCardFragment? =
            reader.readFragment(GetUserCardsQuery.PaymentGatewayCustomerCard.Fragments.FIELDS[0], PaymentGatewayCustomerCardFragment::fromResponse)
        // The card fragment is required; a null result from the fragment reader throws instead of
        // producing an empty card.
        val fragmentsix = GetUserCardsQuery.PaymentGatewayCustomerCard.Fragments(orderfragment!!)
        return GetUserCardsQuery.PaymentGatewayCustomerCard(typename,
            fragmentsix)
    }
}
