/*
 * Builds the model Cart from a cart response fragment by mapping its info, errors and items
 * through the shared id, money and date helpers. Null error or item lists become empty lists, so
 * those cart lists are never null, while the info fragment is read without a null check.
 */
package app.mapping

import app.fragments.CartErrorFragment
import app.fragments.CartFragment
import app.fragments.CartResponseFragment
import api.request.ShopStatus
import shop.model.Cart
import shop.model.CartError
import shop.model.CartInfo
import shop.model.CartItem
import shop.model.CartStatus

fun CartResponseFragment.toOrderDetails(): Cart {
    return Cart(
        cartInfo = info.fragments.cartFragment.toCart(),
        cartError = errors?.map { it.fragments.cartErrorFragment.toShipment() }
            .orEmpty(),
        cartItems = items?.map {
            // Each item id goes through toULong, both prices through toMoney, and each shipment
            // date string through toDateFormatter, so a date that is not a String throws while the
            // cart is being built.
            CartItem(
                id = it.fragments.cartItemFragment.id.toULong(),
                cartId = it.fragments.cartItemFragment.cartId.toULong(),
                variantID = it.fragments.cartItemFragment.variantId,
                variantPriceID = it.fragments.cartItemFragment.variantPriceId.toULong(),
                sellingPrice = it.fragments.cartItemFragment.sellingPrice.toMoney(),
                variant = it.fragments.cartItemFragment.variant.fragments.variantFragment.toVariantGroupWithCard(),
                discountAmount = it.fragments.cartItemFragment.discountAmount.toMoney(),
                quantity = it.fragments.cartItemFragment.quantity,
                isSubscription = it.fragments.cartItemFragment.isSubscription,
                orderShipments = it.fragments.cartItemFragment.orderShipments.map { date -> date.toDateFormatter() },
                cartToken = it.fragments.cartItemFragment.cartToken,
                createdAt = it.fragments.cartItemFragment.createdAt.toDateFormatter(),
            )
        }.orEmpty()
    )
}


/**
 * Maps one error fragment to a CartError keyed by its item id as ULong.
 */
fun CartErrorFragment.toShipment(): CartError {
    return CartError(
        itemID = itemID.toULong(),
        message = message
    )
}

/**
 * The discount fields stay null when absent; unlike the error and item lists in toOrderDetails, a
 * missing discounts list is not replaced with an empty one.
 */
fun CartFragment.toCart(): CartInfo {
    return CartInfo(
        id = iD.toULong(),
        payablePrice = payablePrice.toMoney(),
        discountCodeAmount = discountCodeAmount.toMoney(),
        discount = discount?.fragments?.discountFragment?.toDiscountCode(),
        discounts = discounts?.map { it.fragments.discountFragment.toDiscountCode() },
        deliveryDiscount = deliveryDiscount?.fragments?.discountFragment?.toDiscountCode(),
        message = message,
        status = when (status) {
            // Any status not named here, including unknown values, is treated as OPEN.
            ShopStatus.CLOSE -> CartStatus.CLOSED
            ShopStatus.MIGRATED -> CartStatus.MIGRATED
            ShopStatus.OPEN -> CartStatus.OPEN
            else -> CartStatus.OPEN
        },
        postalCode = zipCode,
    )
}
