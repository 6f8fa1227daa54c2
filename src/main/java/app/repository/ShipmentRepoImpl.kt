/*
 * Implements ShipmentRepository on top of an Apollo GraphQL client with two suspend reads: the
 * available shipping dates for one cart item over a date range, and the cart's delivery time
 * scopes. Each call builds a query, runs it through execute() to get a Result, and on Success maps
 * the GraphQL data into shop model types. An Error is handed back unchanged. The class keeps no
 * state besides the client, so the two calls can run in any order.
 */
package app.repository

import api.request.ShippingCarrier
import api.request.ShippingDateRequest
import app.graphql.CartTimeScopesQuery
import app.graphql.GetAvailableShippingDatesQuery
import app.mapping.toDateFormatter
import app.mapping.toULong
import app.mapping.toMoney
import date.Calendar2
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import network.execute
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import repository.ShipmentRepository
import shop.model.AvailableShippingDates
import shop.model.DeliveryCarrier
import shop.model.DeliveryProvider
import shop.model.PossibleDeliveryOption

internal class ShipmentRepoImpl(private val client: ApolloClient) : ShipmentRepository {
    /**
     * fid is sent as the request's variantID and cartItemId as its variantPriceID.
     */
    override suspend fun getAvailableShippingDates(
        fid: FID,
        cartItemId: ULong,
        cartHash: String?,
        from: Calendar2,
        to: Calendar2
    ): Result<List<AvailableShippingDates>> {
        // The date range is sent as YMD strings built from from and to; a null cartHash is sent as
        // Input.absent(), and a non-null one as Input.optional(it).
        return when (
            val result = client.query(
                GetAvailableShippingDatesQuery(
                    ShippingDateRequest(
                        variantID = fid,
                        variantPriceID = cartItemId,
                        cartHash = cartHash?.let { Input.optional(it) } ?: Input.absent(),
                        from = from.toYmdString(),
                        to = to.toYmdString()
                    )
                )
            ).execute()
        ) {
            is Result.Success -> Result.Success(
                result.data.getAvailableShippingDates.map {
                    // Each server entry maps to one AvailableShippingDates, keeping the server's
                    // order. deliveryDate stays null when the server sends none, and isAvailable
                    // and reason pass through unchanged.
                    AvailableShippingDates(
                        date = it.date.toDateFormatter(),
                        deliveryDate = it.deliveryDate?.toDateFormatter(),
                        isAvailable = it.isAvailable,
                        reason = it.reason
                    )
                }
            )
            is Result.Error -> result
        }
    }

    /**
     * Builds one PossibleDeliveryOption for each cartTimeScope entry. Each option holds one
     * CartTimeScope per group in that entry, so an entry with no groups gives an option with an
     * empty list.
     */
    override suspend fun getCartTimeScopes(): Result<List<PossibleDeliveryOption>> {
        return when (val result = client.query(CartTimeScopesQuery()).execute()) {
            is Result.Success -> Result.Success(
                result.data.cartTimeScope.map {
                    PossibleDeliveryOption(
                        it.groups.map {
                            // A group's fields, and its provider's fields, are read through the
                            // generated fragments, not directly on the group.
                            val fragment = it.fragments.cartTimeScopeFragment
                            val deliveryProvider = fragment.deliveryProvider.fragments.deliveryProviderFragment

                            // Dates, price, cost and createdAt go through the shared app.mapping
                            // converters. Code and the start and end hour and minute are copied as
                            // received, with no range check.
                            PossibleDeliveryOption.CartTimeScope(
                                deliveryProvider = DeliveryProvider(
                                    id = deliveryProvider.iD.toULong(),
                                    provider = when (deliveryProvider.provider) {
                                        // Only the two MAX_OPTRA carriers map to their own
                                        // DeliveryCarrier values. Every other ShippingCarrier
                                        // value, including any unknown one, falls through to DPD.
                                        ShippingCarrier.MAX_OPTRA -> DeliveryCarrier.MAX_OPTRA
                                        ShippingCarrier.MAX_OPTRA_PREMIUM -> DeliveryCarrier.MAX_OPTRA_PREMIUM
                                        else -> DeliveryCarrier.DPD
                                    },
                                    name = deliveryProvider.name,
                                    price = deliveryProvider.price.toMoney(),
                                    createdAt = deliveryProvider.createdAt.toDateFormatter()
                                ),
                                dates = fragment.dates.map { it.toDateFormatter() },
                                cost = fragment.cost.toMoney(),
                                code = fragment.code,
                                startHour = fragment.startHour,
                                endHour = fragment.endHour,
                                startMinute = fragment.startMinute,
                                endMinute = fragment.endMinute
                            )
                        }
                    )
                }
            )
            is Result.Error -> result
        }
    }
}
