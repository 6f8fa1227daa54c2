/*
 * Runs DecreaseCartItemUsecase against a store that has only the cart reducer and a CartRepository
 * that records each call and answers with the cart the store holds, changed by that call. The
 * recorded calls show which request each decrease chose, and the store's items show that the
 * answer was applied. The second test maps a bare cart response and checks the defaults it gets.
 */
package app.cart

import api.request.ShopStatus
import app.fragments.CartFragment
import app.fragments.CartResponseFragment
import app.mapping.toOrderDetails
import app.reducer.CombinedReducer
import app.state.AppState
import app.store.Store
import calendar.Calendar2
import calendar.CalendarDateImpl
import checkout2.CartReducer
import checkout2.CartState
import checkout2.UpdateCartAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.bases.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import receipt.CartRepository
import shop.model.Cart
import shop.model.CartItem
import shop.model.CartStatus
import shop.model.Variant
import java.util.Locale

/**
 * Lowering a quantity: the last unit removes the item, any other unit lowers the count by one;
 * mapping a cart answer.
 */
class CartQuantityRulesTest {
    /**
     * Records each repository call in order, as text.
     */
    private val calls = mutableListOf<String>()
    /**
     * Only the CartReducer is combined, so the store holds just the cart feature state.
     */
    private val store = Store<AppState>(CombinedReducer(setOf(CartReducer())), null, emptyList(), true)
    /**
     * Unconfined dispatchers run the work in runBlocking's own thread, so each execute has
     * finished before the next line.
     */
    private val decrease = DecreaseCartItemUsecase(store, Server(), AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined))

    @Test
    fun decreasingRemovesTheLastUnitAndLowersOthers() = runBlocking {
        // Seeds two items: item 1 with 3 units and item 2 with 1 unit.
        store.dispatch(UpdateCartAction(null, emptyList(), listOf(item(1u, 3), item(2u, 1))))

        // Item 1 has 3 units, so its quantity is set to 2.
        decrease.execute(DecreaseCartItemUsecase.DecreaseCartItemParams(1u))
        // Item 2 has its last unit, so it is removed.
        decrease.execute(DecreaseCartItemUsecase.DecreaseCartItemParams(2u))
        // No item has id 9, so neither call is made.
        decrease.execute(DecreaseCartItemUsecase.DecreaseCartItemParams(9u))

        assertEquals(listOf("quantity 1 -> 2", "remove 2"), calls)
        // Only item 1 is left, with 2 units; the store took each answer of the server.
        assertEquals(mapOf(1uL to 2), store.state!!.getFeatureState<CartState>().cartItems.mapValues { it.value.quantity })
    }

    /** A cart answer without item or error lists is an empty cart, and an unknown status reads as open. */
    @Test
    fun cartResponseWithoutListsMapsToAnEmptyOpenCart() {
        // Status UNKNOWN__ and the null list arguments are the cases under test; 7 is the id and
        // 2.5 the discount code amount checked below.
        val info = CartFragment("Cart", 7L, 10.0, 2.5, null, null, null, null, ShopStatus.UNKNOWN__, "12345")
        val cart = CartResponseFragment("CartResponse", null, CartResponseFragment.Info("Cart", CartResponseFragment.Info.Fragments(info)), null)
            .toOrderDetails()

        assertEquals(emptyList<CartItem>(), cart.cartItems)
        assertEquals(emptyList<shop.model.CartError>(), cart.cartError)
        assertEquals(CartStatus.OPEN, cart.cartInfo.status)
        assertEquals(7uL, cart.cartInfo.id)
        assertEquals("12345", cart.cartInfo.postalCode)
        // The 2.5 of the response becomes the discount code amount.
        assertEquals(Money(2.5), cart.cartInfo.discountCodeAmount)
    }

    private fun item(id: ULong, quantity: Int): CartItem {
        // The creation date plays no part in the quantity rules.
        val created: Calendar2 = CalendarDateImpl(Locale.US)
        return CartItem(id, 7u, FID("V$id"), 1u, Money(2.0), Variant(FID("V$id"), false, null, emptyList(), null), Money(0.0),
            quantity, false, emptyList(), null, created)
    }

    /** The server's side of the two calls: it answers with the cart it now holds. */
    private inner class Server : CartRepository {
        /**
         * Every answer is a cart with id 7 and the first status of the enum; only its items
         * differ.
         */
        private fun cart(items: List<CartItem>) = Result.Success(Cart(shop.model.CartInfo(7u, Money(0.0), Money(0.0), null, null, null, null, CartStatus.values().first(), null), emptyList(), items))
        /**
         * Reads the store's current items, so each answer starts from the cart the store holds.
         */
        private fun items() = store.state!!.getFeatureState<CartState>().cartItems.values.toList()

        override suspend fun changeItemQuantity(cartItemId: ULong, cartHash: String?, quantity: Int): Result<Cart> {
            calls += "quantity $cartItemId -> $quantity"
            // The item changed in the answer is a copy with the new count; the other items are
            // left as they are.
            return cart(items().map { if (it.id == cartItemId) it.copy(quantity = quantity) else it })
        }

        override suspend fun removeItem(itemId: ULong, cartHash: String?): Result<Cart> {
            calls += "remove $itemId"
            // The answer leaves out the removed item.
            return cart(items().filter { it.id != itemId })
        }

        override suspend fun addItem(variantId: FID, variantPriceId: ULong, cartHash: String?, quantity: Int, orderShipments: List<Calendar2>) = TODO()
        override suspend fun applyDiscountCode(code: String) = TODO()
        override suspend fun getCart(cartHash: String?) = TODO()
        override suspend fun getResellerCartSummary(addressId: ULong?, cartResellingPrices: List<shop.model.CartItemResellerPrice>, hasDiscount: Boolean, hasPromotion: Boolean) = TODO()
        override suspend fun getResellerPrices(cartHash: String?) = TODO()
        override suspend fun removeAllItems(cartHash: String?) = TODO()
        override suspend fun removeDiscountCode() = TODO()
        override suspend fun removeDiscountCodeById(id: ULong) = TODO()
        override suspend fun setCartPostalCode(zipCode: String) = TODO()
        override suspend fun setResellerPrices(cartHash: String?, cartItemResellerPrices: List<shop.model.CartItemResellerPrice>) = TODO()
    }
}
