/*
 * Drives a Store built from a CombinedReducer of feature reducers, and checks how states reach
 * subscribers and how each reducer folds its actions. appStore makes a new store for each test,
 * optionally with extra reducers such as CartReducer. one() picks the single feature state of a
 * given type out of AppState. Recorder collects each state the store pushes, so its size shows
 * when a change is passed on and when it is not.
 */
package app.store

import app.auth.state.AuthState
import app.auth.state.LoginAction
import app.config.state.ConfigState
import app.config.state.UpdateLatestVersionCode
import app.reducer.CombinedReducer
import app.state.AppState
import app.state.InitAction
import app.state.Reducer
import checkout2.CartReducer
import checkout2.CartState
import checkout2.ConfigReducer
import checkout2.DecreaseCartItemAction
import checkout2.DeleteCartItemAction
import checkout2.EmptyAction
import checkout2.FeatureStateReducer
import checkout2.LikeAction
import checkout2.ProductState
import checkout2.ShopReducer
import checkout2.UpdateCartAction
import calendar.CalendarDateImpl
import me.jallavo.bases.LoadState
import me.jallavo.bases.Money
import shop.model.CartItem
import shop.model.Variant
import java.util.Locale
import me.jallavo.bases.FID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import shop.model.ProductLike

class StoreTest {
    /**
     * Keeps every pushed state in order; the tests assert on the list's size and entries.
     */
    private class Recorder : Subscriber<AppState> {
        val states = mutableListOf<AppState>()
        override fun onState(state: AppState) {
            states.add(state)
        }
    }

    /**
     * The feature, config and shop reducers are always in the set; extra adds more reducers, and
     * each call yields a new store with its own state.
     */
    private fun appStore(vararg extra: Reducer) =
        Store(CombinedReducer(setOf(FeatureStateReducer(1), ConfigReducer(), ShopReducer(), *extra)), null)

    /**
     * single() throws when there is no state of the type or more than one, so each lookup also
     * checks that the type appears exactly once.
     */
    private inline fun <reified T> AppState.one(): T = featureStates.filterIsInstance<T>().single()

    @Test
    fun subscribersGetTheCurrentStateThenOnlyChangesUntilUnsubscribed() {
        val store = appStore()
        val recorder = Recorder()
        store.subscribe(recorder)
        // The first state comes from every reducer's defaults.
        assertEquals(1, recorder.states.size)
        assertEquals(AuthState(), recorder.states[0].one<AuthState>())
        assertEquals(ConfigState(), recorder.states[0].one<ConfigState>())

        // A handled action changes the state, and the new state reaches the subscriber as the
        // second entry.
        store.dispatch(LoginAction(refreshToken = "r1", accessToken = "a1"))
        assertEquals(2, recorder.states.size)
        assertEquals("a1", recorder.states[1].one<AuthState>().accessToken)

        // An action no reducer handles gives an equal state, which is not passed on.
        store.dispatch(EmptyAction)
        assertEquals(2, recorder.states.size)

        // After unsubscribing, the store still reduces actions, as the version code read from
        // store.state shows, but it no longer notifies the recorder.
        store.unsubscribe(recorder)
        store.dispatch(UpdateLatestVersionCode(7u))
        assertEquals(2, recorder.states.size)
        assertEquals(7uL, store.state!!.one<ConfigState>().latestVersionCode)
    }

    @Test
    fun initActionResetsEveryFeatureAndReducersMayNotDispatch() {
        val store = appStore()
        store.dispatch(LoginAction(refreshToken = "r1", accessToken = "a1"))
        // InitAction drops the login: the access token set just before is null again.
        store.dispatch(InitAction)
        assertNull(store.state!!.one<AuthState>().accessToken)

        // lateinit lets the reducer refer to the store before the store is built around it.
        lateinit var reentrant: Store<AppState>
        val dispatching = object : Reducer {
            override fun reduce(action: Action, state: State?): State {
                if (action is LikeAction) reentrant.dispatch(EmptyAction)
                return ProductState()
            }
        }
        reentrant = Store(CombinedReducer(setOf(dispatching)), null)
        // Dispatching from inside reduce must throw; any Exception type is accepted.
        assertThrows(Exception::class.java) { reentrant.dispatch(LikeAction(ProductLike(FID("p"), true, 1u))) }
    }

    @Test
    fun shopReducerKeysLikesByProduct() {
        val store = appStore()
        // A later like for p1 replaces the earlier one and p2 adds a second key, so the map holds
        // 2 entries, with p1 holding its last like.
        store.dispatch(LikeAction(ProductLike(FID("p1"), true, 3u)))
        store.dispatch(LikeAction(ProductLike(FID("p1"), false, 2u)))
        store.dispatch(LikeAction(ProductLike(FID("p2"), true, 1u)))
        val likes = store.state!!.one<ProductState>().likes
        assertEquals(2, likes.size)
        assertEquals(ProductLike(FID("p1"), false, 2u), likes[FID("p1")])
    }

    @Test
    fun cartReducerReplacesTheCartAndChangesQuantities() {
        // Builds a cart item whose variant id is v followed by its id; only id and quantity differ
        // between items.
        fun item(id: ULong, quantity: Int) = CartItem(
            id, 1u, FID("v$id"), 1u, Money(5.0), Variant(FID("v$id"), false, null, emptyList(), null),
            Money(0.0), quantity, false, emptyList(), null, CalendarDateImpl(Locale.US)
        )
        val store = appStore(CartReducer())
        // Before any cart update arrives, the content state is Loading.
        assertEquals(LoadState.Loading, store.state!!.one<CartState>().contentState)

        // Item 1 starts at quantity 2 and item 2 at 1. Decreasing item 1 leaves it at 1, and
        // deleting item 2 leaves key 1 alone.
        store.dispatch(UpdateCartAction(null, emptyList(), listOf(item(1u, 2), item(2u, 1))))
        store.dispatch(DecreaseCartItemAction(1u))
        store.dispatch(DeleteCartItemAction(2u))
        val cart = store.state!!.one<CartState>()
        assertEquals(LoadState.Content, cart.contentState)
        assertEquals(setOf(1uL), cart.cartItems.keys)
        assertEquals(1, cart.cartItems[1uL]!!.quantity)

        // An update replaces the whole item map rather than merging into it, so only item 3
        // remains.
        store.dispatch(UpdateCartAction(null, emptyList(), listOf(item(3u, 1))))
        assertEquals(setOf(3uL), store.state!!.one<CartState>().cartItems.keys)
    }
}
