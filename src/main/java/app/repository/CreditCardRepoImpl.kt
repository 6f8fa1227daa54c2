/*
 * Manages the user's saved payment cards through GraphQL mutations and queries on an Apollo
 * client. Each method sends one operation and runs it through the network execute extension.
 * Result.Success data is mapped into CreditCard or CustomerCard model objects, and Result.Failure
 * exceptions are passed through unchanged. The methods share no state, so they can be called in
 * any order.
 */
package app.repository

import api.request.CreateCardGatewayRequest
import api.request.DeleteUserCardRequest
import api.request.SaveBillingAddressCard
import api.request.SaveCardRequest
import app.graphql.CreateCardMutation
import app.graphql.DeleteUserCardMutation
import app.graphql.GetUserCardsQuery
import me.jallavo.bases.Result
import network.execute
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import repository.CreditCardRepository
import shop.model.CreditCard
import shop.model.CustomerCard

class CreditCardRepoImpl constructor(
    private val client: ApolloClient,
) : CreditCardRepository {

    /**
     * Builds the create-card request. gatewayID uses Input.absent, so that field is left out of
     * the request, while title, cvv and the billing address are wrapped in Input.optional. They
     * are sent as present values whenever they are non-null.
     */
    suspend fun createCard(
        title: String,
        number: String,
        expiryYear: Int,
        expiryMonth: Int,
        cvv: String,
        address1: String,
        zipCode: String
    ): Result<CreditCard> {
        // Expiry values are sent as plain decimal strings, so month 3 becomes "3", not "03". cvv
        // is sent as typed, so "012" stays "012".
        val response = client.mutate(
            CreateCardMutation(
                CreateCardGatewayRequest(
                    gatewayID = Input.absent(),
                    card = SaveCardRequest(
                        title = Input.optional(title),
                        number = number,
                        expiryMonth = expiryMonth.toString(),
                        expiryYear = expiryYear.toString(),
                        cVV = Input.optional(cvv),
                        billingAddress = Input.optional(
                            SaveBillingAddressCard(
                                address1 = Input.optional(address1),
                                zipCode = Input.optional(zipCode)
                            )
                        )
                    )
                )
            )
        ).execute()
        return when (response) {
            is Result.Success -> {
                // A null title or cVV becomes an empty string. last4 holds only last4 from the
                // response.
                val card = response.data.createCard.fragments.cardFragment
                // id and the expiry fields are copied from the card fragment without conversion,
                // so their types follow the generated fragment.
                Result.Success(
                    CreditCard(
                        id = card.iD,
                        expiry_month = card.expiryMonth,
                        expiry_year = card.expiryYear,
                        title = card.title ?: "",
                        cvv = card.cVV ?: "",
                        last4 = card.last4
                    )
                )
            }

            is Result.Failure -> Result.Failure(response.exception)
        }
    }

    /**
     * Returns the deleteUserCard value from the response as-is. A false value is still a Success,
     * so callers must check the Boolean itself.
     */
    suspend fun deleteCard(cardId: String): Result<Boolean> {
        val response = client.mutate(
            DeleteUserCardMutation(
                body = Input.optional(DeleteUserCardRequest(cardId))
            )
        ).execute()
        return when (response) {
            is Result.Success -> Result.Success(response.data.deleteUserCard)
            is Result.Failure -> Result.Failure(response.exception)
        }
    }

    suspend fun getAllCards(): Result<List<CustomerCard>> {
        val response: Result<GetUserCardsQuery.Data> = client.query(
            GetUserCardsQuery()
        ).execute()
        return when (response) {
            is Result.Success -> {
                // A null paymentGatewayCustomerCards list yields Success with an empty list. A
                // null ownerName becomes an empty string, and the other card fields pass through
                // unchanged.
                val cards = response.data.listUserCards.paymentGatewayCustomerCards?.map {
                    val card = it.fragments.paymentGatewayCustomerCardFragment
                    CustomerCard(
                        id = card.id,
                        last4 = card.last4,
                        ownerName = card.ownerName ?: "",
                        bin = card.bin,
                        scheme = card.scheme,
                        cardType = card.cardType,
                        cardCategory = card.cardCategory
                    )
                }?.let { it.toList() }
                Result.Success(cards ?: emptyList())
            }

            is Result.Failure -> Result.Failure(response.exception)
        }
    }
}
