/*
 * Declares the suspend cart operations. The item calls take an optional cartHash and answer with a
 * Cart, the discount-code calls answer with CartInfo, and the reseller calls read and set per-item
 * reseller prices and summarise them. getCart's Cart is itself nullable, so a successful result
 * may still carry no cart.
 */
package receipt

import calendar.Calendar2
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import shop.model.Cart
import shop.model.CartError
import shop.model.CartInfo
import shop.model.CartItemResellerPrice
import shop.model.ResellerCartSummary
import shop.model.ResellerPrice

/** What CartRepository offers its callers; implemented by CartRepoImpl. */
interface CartRepository {
    /**
     * The variant is identified by an FID and its price by a ULong, and orderShipments lists
     * Calendar2 days.
     */
    suspend fun addItem(variantId: FID, variantPriceId: ULong, cartHash: String?, quantity: Int, orderShipments: List<Calendar2> ): Result<Cart>

    suspend fun applyDiscountCode(code: String): Result<CartInfo>

    suspend fun changeItemQuantity(cartItemId: ULong, cartHash: String?, quantity: Int ): Result<Cart>

    suspend fun getCart(cartHash: String?): Result<Cart?>

    suspend fun getResellerCartSummary(addressId: ULong?, cartResellingPrices: List<CartItemResellerPrice>, hasDiscount: Boolean, hasPromotion: Boolean ): Result<ResellerCartSummary>

    suspend fun getResellerPrices(cartHash: String?): Result<List<ResellerPrice>>

    suspend fun removeAllItems(cartHash: String?): Result<Cart>

    suspend fun removeDiscountCode(): Result<CartInfo>

    suspend fun removeDiscountCodeById(id: ULong): Result<CartInfo>

    suspend fun removeItem(itemId: ULong, cartHash: String?): Result<Cart>

    suspend fun setCartPostalCode(zipCode: String): Result<Cart>

    /**
     * The setter answers with a list of CartError, not with a Cart.
     */
    suspend fun setResellerPrices(cartHash: String?, cartItemResellerPrices: List<CartItemResellerPrice> ): Result<List<CartError>>
}
