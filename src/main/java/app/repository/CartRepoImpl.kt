/*
 * Turns each cart repository call into an Apollo GraphQL query or mutation, runs it through
 * execute, and maps the typed response into shop model objects. Every method has the same shape:
 * build the request input, send it through the shared ApolloClient, then branch on the Result. On
 * Success the payload is mapped with fragment mappers; on Failure the Result is returned
 * unchanged. Item and zip-code calls return a Cart via toOrderDetails, and discount calls return
 * CartInfo via toCart. Reseller-price calls return a list or a summary built field by field. The
 * class keeps no state between calls, so the methods need no particular call order.
 */
package app.repository

import app.graphql.AddItemToCartMutation
import app.graphql.ApplyDiscountToCartMutation
import app.graphql.CartSetZipCodeMutation
import app.graphql.CartSummaryMutation
import app.graphql.ChangeCartItemQuantityMutation
import app.graphql.GetCartQuery
import app.graphql.GetResellingPricesQuery
import app.graphql.RemoveAllItemsFromCartMutation
import app.graphql.RemoveDiscountCodeMutation
import app.graphql.RemoveDiscountFromCartMutation
import app.graphql.RemoveItemFromCartMutation
import app.graphql.SetResellingPricesMutation
import app.mapping.toCart
import app.mapping.toOrderDetails
import app.mapping.toShipment
import app.mapping.toDiscountCode
import app.mapping.toMoney
import app.mapping.toULong
import api.request.AddItemRequest
import api.request.ApplyDiscountCodeRequest
import api.request.CardItemDetail
import api.request.CartRequest
import api.request.CartSetZipCodeRequest
import api.request.CartSummaryRequest
import api.request.ChangeItemQuantityRequest
import api.request.ClientPlatform
import api.request.RemoveAllItemsRequest
import api.request.RemoveDiscountCodeRequest
import api.request.RemoveItemRequest
import api.request.ResellingPriceData
import api.request.SetResellingPriceRequest
import shop.model.Cart
import shop.model.CartInfo
import shop.model.CartItemResellerPrice
import shop.model.CartError
import shop.model.ResellerCartSummary
import shop.model.ResellerPrice
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import network.execute
import calendar.Calendar2
import receipt.CartRepository

/**
 * Holds only the injected ApolloClient, which every method uses to send its request; nothing from
 * a response is cached, so each result comes from that call's own response.
 */
class CartRepoImpl(
    private val client: ApolloClient,
) : CartRepository {

    override suspend fun addItem(
        variantId: FID,
        variantPriceId: ULong,
        cartHash: String?,
        quantity: Int,
        orderShipments: List<Calendar2>
    ): Result<Cart> {
        // The input is wrapped in Input.fromNullable, and source is fixed to
        // ClientPlatform.ANDROID. Each Calendar2 in orderShipments becomes its dateString in the
        // same order: two entries give two strings, and an empty list sends an empty list.
        val request = client.mutate(
            AddItemToCartMutation(
                Input.fromNullable(
                    AddItemRequest(
                        variantID = variantId,
                        variantPriceID = variantPriceId,
                        cartHash = Input.absent(),
                        quantity = quantity,
                        source = ClientPlatform.ANDROID,
                        orderShipments = orderShipments.map { it.dateString },
                    )
                )
            )
        )
        // Success unwraps the cartResponseFragment of addItem and maps it with toOrderDetails into
        // the Cart. A Failure is passed back as it came, so callers see the original error with no
        // extra wrapping.
        return when (val either = request.execute()) {
            is Result.Success -> Result.Success(either.data.addItem.fragments.cartResponseFragment.toOrderDetails())
            is Result.Failure -> either
        }
    }

    override suspend fun applyDiscountCode(code: String): Result<CartInfo> {
        val request = client.mutate(
            ApplyDiscountToCartMutation(
                Input.fromNullable(
                    ApplyDiscountCodeRequest(
                        code = code
                    )
                )
            )
        )
        // Reads the cartInfo fragment rather than cartResponseFragment and maps it with toCart,
        // which is why this call yields CartInfo rather than Cart.
        return when (val either = request.execute()) {
            is Result.Success -> Result.Success(either.data.applyDiscountCode.fragments.cartInfo.toCart())
            is Result.Failure -> either
        }
    }

    override suspend fun changeItemQuantity(
        cartItemId: ULong,
        cartHash: String?,
        quantity: Int
    ): Result<Cart> {
        // cartItemId goes into the request's iD field and quantity into count.
        val request = client.mutate(
            ChangeCartItemQuantityMutation(
                Input.fromNullable(
                    ChangeItemQuantityRequest(
                        iD = cartItemId,
                        cartHash = Input.absent(),
                        count = quantity
                    )
                )
            )
        )
        // Maps the changeItemQuantity payload the same way as addItem, so the caller gets the
        // whole updated Cart rather than just the changed line.
        return when (val either = request.execute()) {
            is Result.Success -> Result.Success(either.data.changeItemQuantity.fragments.cartResponseFragment.toOrderDetails())
            is Result.Failure -> either
        }
    }

    override suspend fun getCart(cartHash: String?): Result<Cart?> {
        val selection = client.query(
            GetCartQuery(
                Input.fromNullable(
                    CartRequest(
                        cartHash = Input.absent(),
                    )
                )
            )
        )
        return when (val either = selection.execute()) {
            is Result.Success -> {
                // Every step after data uses a safe call, so a response with no cart, or no
                // fragment, gives Success(null) rather than a Failure. Callers must read null as
                // "no cart" and not as an error.
                Result.Success(either.data.cart?.fragments?.cartResponseFragment?.toOrderDetails())
            }

            is Result.Failure -> either
        }
    }

    override suspend fun getResellerCartSummary(
        addressId: ULong?,
        cartResellingPrices: List<CartItemResellerPrice>,
        hasDiscount: Boolean,
        hasPromotion: Boolean
    ): Result<ResellerCartSummary> {
        // withResselingPrice is always sent as true. The two pass flags go through Input.optional,
        // while addressID is built explicitly below.
        val request = client.mutate(
            CartSummaryMutation(
                CartSummaryRequest(
                    addressID = addressId?.let {
                        // A non-null addressId becomes a defined input value. Null falls through
                        // the elvis to Input.absent, so the field is left out of the request
                        // instead of being sent.
                        Input.fromNullable(it)
                    } ?: Input.absent(),
                    cartItemDetails = cartResellingPrices.map {
                        // Each CartItemResellerPrice becomes one CardItemDetail in the same order,
                        // carrying its cartItemID, its quantity and the price held inside
                        // resellingPrice. A list of three items sends three details.
                        CardItemDetail(
                            cartItemID = it.cartItemID,
                            resellingPrice = Input.fromNullable(it.resellingPrice.price),
                            quantity = it.quantity
                        )
                    },
                    withResselingPrice = true,
                    passDiscountToCustomer = Input.optional(hasDiscount),
                    passPromotionToCustomer = Input.optional(hasPromotion)
                )
            )
        )
        // Each money total of CartSummary goes through toMoney. ShippingDiscount is nullable at
        // both levels, so shippingDiscount is null when the response lacks it or its discount
        // fragment.
        return when (val either = request.execute()) {
            is Result.Success -> Result.Success(
                ResellerCartSummary(
                    shipmentCost = either.data.CartSummary.ShipmentCost.toMoney(),
                    shippingDiscount = either.data.CartSummary.ShippingDiscount?.fragments?.discountFragment?.toDiscountCode(),
                    discount = either.data.CartSummary.Discount.toMoney(),
                    totalRRPPrice = either.data.CartSummary.TotalRRPPrice.toMoney(),
                    totalSellingPrice = either.data.CartSummary.TotalSellingPrice.toMoney(),
                    totalCommission = either.data.CartSummary.TotalCommission.toMoney(),
                    orderTotal = either.data.CartSummary.OrderTotal.toMoney(),
                    hasDiscount = either.data.CartSummary.HasDiscount,
                    hasPromotion = either.data.CartSummary.HasPromotion,
                    cartErrors = either.data.CartSummary.CartErrors?.map {
                        // Each error is mapped from its cartErrorFragment with toShipment. When
                        // CartErrors is null, cartErrors stays null rather than becoming an empty
                        // list, unlike setResellerPrices.
                        it.fragments.cartErrorFragment.toShipment()
                    }
                )
            )

            is Result.Failure -> either
        }
    }

    override suspend fun getResellerPrices(cartHash: String?): Result<List<ResellerPrice>> {
        // Unlike the other cart requests, this query takes the CartRequest directly, without an
        // Input wrapper.
        val request = GetResellingPricesQuery(
            CartRequest(
                cartHash = Input.absent(),
            )
        )
        return when (val either = client.query(request).execute()) {
            is Result.Success -> Result.Success(
                either.data.cartResellingPrices.map {
                    // Each response entry becomes one ResellerPrice: cartItemId is converted with
                    // toULong, price and resellerPrice go through toMoney, and isSet is copied. An
                    // empty response list gives Success with an empty list.
                    ResellerPrice(
                        cartItemID = it.fragments.resellingPriceFragment.cartItemId.toULong(),
                        price = it.fragments.resellingPriceFragment.price.toMoney(),
                        resellerPrice = it.fragments.resellingPriceFragment.resellerPrice.toMoney(),
                        isSet = it.fragments.resellingPriceFragment.isSet,
                    )
                }
            )

            is Result.Failure -> either
        }
    }

    override suspend fun removeAllItems(cartHash: String?): Result<Cart> {
        val request =
            client.mutate(
                RemoveAllItemsFromCartMutation(
                    Input.fromNullable(
                        RemoveAllItemsRequest(
                            cartHash = Input.absent()
                        )
                    )
                )
            )
        // Returns the cart as the response reports it after the removal, mapped with
        // toOrderDetails like the other item mutations.
        return when (val either = request.execute()) {
            is Result.Success -> Result.Success(either.data.removeAllItems.fragments.cartResponseFragment.toOrderDetails())
            is Result.Failure -> either
        }
    }

    /**
     * Sends a mutation with no input variables at all.
     */
    override suspend fun removeDiscountCode(): Result<CartInfo> {
        val request =
            client.mutate(
                RemoveDiscountFromCartMutation()
            )
        // Both discount-removal methods read the same removeDiscountCode field and its
        // cartFragment, so their results map to CartInfo in the same way.
        return when (val either = request.execute()) {
            is Result.Success -> Result.Success(either.data.removeDiscountCode.fragments.cartFragment.toCart())
            is Result.Failure -> either
        }
    }

    override suspend fun removeDiscountCodeById(id: ULong): Result<CartInfo> {
        val request =
            client.mutate(
                RemoveDiscountCodeMutation(
                    Input.fromNullable(
                        RemoveDiscountCodeRequest(
                            iD = Input.fromNullable(id)
                        )
                    )
                )
            )
        return when (val either = request.execute()) {
            is Result.Success -> Result.Success(either.data.removeDiscountCode.fragments.cartFragment.toCart())
            is Result.Failure -> either
        }
    }

    override suspend fun removeItem(itemId: ULong, cartHash: String?): Result<Cart> {
        val request = client.mutate(
            RemoveItemFromCartMutation(
                Input.fromNullable(
                    RemoveItemRequest(
                        iD = itemId,
                        cartHash = Input.absent()
                    )
                )
            )
        )
        // Uses the same Success mapping as addItem and removeAllItems, returning the updated Cart.
        return when (val either = request.execute()) {
            is Result.Success -> Result.Success(either.data.removeItem.fragments.cartResponseFragment.toOrderDetails())
            is Result.Failure -> either
        }
    }

    override suspend fun setCartPostalCode(zipCode: String): Result<Cart> {
        // zipCode is sent as given, and source is fixed to ClientPlatform.ANDROID as in addItem.
        val request = client.mutate(
            CartSetZipCodeMutation(
                Input.fromNullable(
                    CartSetZipCodeRequest(
                        cartHash = Input.absent(),
                        zipCode = zipCode,
                        source = ClientPlatform.ANDROID,
                    )
                )
            )
        )
        return when (val either = request.execute()) {
            is Result.Success -> Result.Success(either.data.cartSetZipCode.fragments.cartResponseFragment.toOrderDetails())
            is Result.Failure -> either
        }
    }

    override suspend fun setResellerPrices(
        cartHash: String?,
        cartItemResellerPrices: List<CartItemResellerPrice>
    ): Result<List<CartError>> {
        val request =
            client.mutate(
                SetResellingPricesMutation(
                    SetResellingPriceRequest(
                        resellingPrices = cartItemResellerPrices.map {
                            // Each CartItemResellerPrice becomes one ResellingPriceData holding
                            // its cartItemID and, as sellingPrice, the price inside
                            // resellingPrice.
                            ResellingPriceData(
                                cartItemID = it.cartItemID,
                                sellingPrice = it.resellingPrice.price
                            )
                        }
                    )
                )
            )
        return when (val either = request.execute()) {
            is Result.Success -> Result.Success(either.data.setResellingPrice.errors?.map {
                it.fragments.cartErrorFragment.toShipment()
            } ?: emptyList())

            is Result.Failure -> either
        }
    }
}
