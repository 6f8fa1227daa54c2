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
import app.mapping.toCartError
import app.mapping.toCartInfo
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
 * CartRepository backed by the Apollo client. Each method sends one request through execute and
 * maps only the success payload to a domain model; a Failure is returned unchanged. No cartHash
 * parameter is ever forwarded: every request built here leaves the cart hash absent.
 */
class CartRepoImpl(
    private val client: ApolloClient,
) : CartRepository {

    /**
     * The platform is always reported as ANDROID, and each shipment date is converted with
     * toShipment before sending.
     */
    override suspend fun addItem(
        variantId: FID,
        variantPriceId: ULong,
        cartHash: String?,
        quantity: Int,
        orderShipments: List<Calendar2>
    ): Result<Cart> {
        val request = client.mutate(
            AddItemToCartMutation(
                Input.fromNullable(
                    AddItemRequest(
                        variantID = variantId,
                        variantPriceID = variantPriceId,
                        cartHash = Input.absent(),
                        quantity = quantity,
                        clientPlatform = ClientPlatform.ANDROID,
                        orderShipments = orderShipments.map { it.toShipment() },
                    )
                )
            )
        )
        return when (val either = execute(request)) {
            is Result.Success -> Result.Success(either.data.addItem.fragments.cartResponseFragment.toCart())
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
        return when (val either = execute(request)) {
            is Result.Success -> Result.Success(either.data.applyDiscountCode.fragments.cartInfo.toCartInfo())
            is Result.Failure -> either
        }
    }

    override suspend fun changeItemQuantity(
        cartItemId: ULong,
        cartHash: String?,
        quantity: Int
    ): Result<Cart> {
        val request = client.mutate(
            ChangeCartItemQuantityMutation(
                Input.fromNullable(
                    ChangeItemQuantityRequest(
                        cartItemId = cartItemId,
                        cartHash = Input.absent(),
                        quantity = quantity
                    )
                )
            )
        )
        return when (val either = execute(request)) {
            is Result.Success -> Result.Success(either.data.changeItemQuantity.fragments.cartResponseFragment.toCart())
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
        return when (val either = execute(selection)) {
            is Result.Success -> {
                // A missing cart is not a failure. When the response holds no cart or no cart
                // fragment, the result is a Success carrying null, so callers must handle a null
                // Cart.
                Result.Success(either.data.cart?.fragments?.cartResponseFragment?.toCart())
            }

            is Result.Failure -> either
        }
    }

    /**
     * Reseller pricing is always requested because hasResellerPricing is fixed to true. The
     * discount and promotion flags are passed through as given. Each item is sent with its id,
     * reseller price and quantity.
     */
    override suspend fun getResellerCartSummary(
        addressId: ULong?,
        cartResellingPrices: List<CartItemResellerPrice>,
        hasDiscount: Boolean,
        hasPromotion: Boolean
    ): Result<ResellerCartSummary> {
        val request = client.mutate(
            CartSummaryMutation(
                CartSummaryRequest(
                    addressID = addressId?.let {
                        // A null address id leaves the field absent, so it is left out of the
                        // request rather than sent as an explicit null.
                        Input.fromNullable(it)
                    } ?: Input.absent(),
                    withResselingPrice = cartResellingPrices.map {
                        // The price is wrapped with Input.fromNullable, so a null price is sent as
                        // an explicit null rather than left out.
                        CardItemDetail(
                            cartItemID = it.cartItemID,
                            resellingPrice = Input.fromNullable(it.resellingPrice.price),
                            quantity = it.quantity
                        )
                    },
                    hasResellerPricing = true,
                    passDiscountToCustomer = Input.optional(hasDiscount),
                    passPromotionToCustomer = Input.optional(hasPromotion)
                )
            )
        )
        return when (val either = execute(request)) {
            is Result.Success -> Result.Success(
                ResellerCartSummary(
                    promoDiscount = either.data.cartSummary.shipmentCost.toMoney(),
                    shippingDiscount = either.data.cartSummary.shippingDiscount?.fragments?.discountFragment?.toDiscountCode(),
                    discount = either.data.cartSummary.discount.toMoney(),
                    totalRRPPrice = either.data.cartSummary.totalRRPPrice.toMoney(),
                    totalSellingPrice = either.data.cartSummary.totalSellingPrice.toMoney(),
                    totalCommission = either.data.cartSummary.totalCommission.toMoney(),
                    orderTotal = either.data.cartSummary.orderTotal.toMoney(),
                    hasDiscount = either.data.cartSummary.hasDiscount,
                    hasPromotion = either.data.cartSummary.hasPromotion,
                    cartErrors = either.data.cartSummary.cartErrors?.map {
                        // Unlike setResellerPrices, a null error list stays null here instead of
                        // becoming an empty list.
                        it.fragments.cartError.toCartError()
                    }
                )
            )

            is Result.Failure -> either
        }
    }

    override suspend fun getResellerPrices(cartHash: String?): Result<List<ResellerPrice>> {
        val request = GetResellingPricesQuery(
            CartRequest(
                cartHash = Input.absent(),
            )
        )
        return when (val either = execute(client.query(request))) {
            is Result.Success -> Result.Success(
                either.data.cartResellingPrices.map {
                    // The fragment's cartItemId is converted with toULong to match the ULong item
                    // ids taken by the other cart calls.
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
        return when (val either = execute(request)) {
            is Result.Success -> Result.Success(either.data.removeAllItems.fragments.cartResponseFragment.toCart())
            is Result.Failure -> either
        }
    }

    /**
     * Sends no arguments. Use removeDiscountCodeById to remove a single code by its id.
     */
    override suspend fun removeDiscountCode(): Result<CartInfo> {
        val request =
            client.mutate(
                RemoveDiscountFromCartMutation()
            )
        return when (val either = execute(request)) {
            is Result.Success -> Result.Success(either.data.removeDiscountCode.fragments.cartInfo.toCartInfo())
            is Result.Failure -> either
        }
    }

    override suspend fun removeDiscountCodeById(id: ULong): Result<CartInfo> {
        val request =
            client.mutate(
                RemoveDiscountCodeMutation(
                    Input.fromNullable(
                        RemoveDiscountCodeRequest(
                            discountCodeID = Input.fromNullable(id)
                        )
                    )
                )
            )
        return when (val either = execute(request)) {
            is Result.Success -> Result.Success(either.data.removeDiscountCode.fragments.cartInfo.toCartInfo())
            is Result.Failure -> either
        }
    }

    override suspend fun removeItem(itemId: ULong, cartHash: String?): Result<Cart> {
        val request = client.mutate(
            RemoveItemFromCartMutation(
                Input.fromNullable(
                    RemoveItemRequest(
                        cartItemID = itemId,
                        cartHash = Input.absent()
                    )
                )
            )
        )
        return when (val either = execute(request)) {
            is Result.Success -> Result.Success(either.data.removeItem.fragments.cartResponseFragment.toCart())
            is Result.Failure -> either
        }
    }

    /**
     * The zip code is sent with the platform fixed to ANDROID and with no cart hash. The updated
     * cart is returned.
     */
    override suspend fun setCartPostalCode(zipCode: String): Result<Cart> {
        val request = client.mutate(
            CartSetZipCodeMutation(
                Input.fromNullable(
                    CartSetZipCodeRequest(
                        cartHash = Input.absent(),
                        zipCode = zipCode,
                        platform = ClientPlatform.ANDROID,
                    )
                )
            )
        )
        return when (val either = execute(request)) {
            is Result.Success -> Result.Success(either.data.cartSetZipCode.fragments.cartResponseFragment.toCart())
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
                        data = cartItemResellerPrices.map {
                            // Only the item id and the reseller price are sent; the quantity
                            // carried by CartItemResellerPrice is not used by this call.
                            ResellingPriceData(
                                cartItemID = it.cartItemID,
                                resellingPrices = it.resellingPrice.price
                            )
                        }
                    )
                )
            )
        return when (val either = execute(request)) {
            is Result.Success -> Result.Success(either.data.setResellingPrice.errors?.map {
                // A null error list from the server becomes an empty list. An empty result
                // therefore means every price was accepted without cart errors.
                it.fragments.cartError.toCartError()
            } ?: emptyList())

            is Result.Failure -> either
        }
    }
}
