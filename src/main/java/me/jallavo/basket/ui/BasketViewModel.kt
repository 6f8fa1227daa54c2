/*
 * Keeps a basket screen's view state in step with a shared app store. Subscribing to the store
 * makes each onState call rebuild the state flow from the cart and profile feature states.
 * Construction also launches two coroutines in viewModelScope: one fetches the user and one
 * fetches the cart. The cart result is only checked for failure, which sets an error content state
 * and pushes a one-shot snackbar event.
 */
package me.jallavo.basket.ui

import androidx.lifecycle.viewModelScope
import app.state.AppState
import app.basket.handlers.BasketEvent
import app.basket.handlers.BasketViewState
import app.basket.handlers.ItemComparator
import shop.model.BasketItem
import checkout2.CartState
import com.fedshi.res.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.cart.DecreaseCartItemUsecase
import app.cart.GetCartUsecase
import app.cart.IncreaseCartItemUsecase
import app.cart.RemoveAllCartItemsUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.LoadState
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import me.jallavo.bases.UiMessage
import me.jallavo.bases.errorMessage
import me.jallavo.bases.exceptions.RunException
import app.auth.state.ProfileState
import app.store.Store
import app.user.usecase.GetUserUsecase
import app.user.usecase.UpsertUserProfileUsecase
import app.store.base.StoreListener

internal class BasketViewModel(
    store: Store<AppState>,
    val basketRepository: GetCartUsecase,
    val increaseCartItemUsecase: IncreaseCartItemUsecase,
    val stringLoader: ResourceProvider,
    val decreaseCartItemUsecase: DecreaseCartItemUsecase,
    val removeAllCartItemsUsecase: RemoveAllCartItemsUsecase,
    val upsertUserProfileUsecase: UpsertUserProfileUsecase,
    val getUserUsecase: GetUserUsecase,
) : StoreListener<BasketEvent>(store) {

    /**
     * Reassigned on every onState call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileState: ProfileState

    /**
     * Starts from a default BasketViewState and is always updated through copy, so fields a writer
     * does not set keep their last values.
     */
    val state: MutableStateFlow<BasketViewState> = MutableStateFlow(BasketViewState())

    init {
        store.subscribe(this)

        viewModelScope.launch {
            getUserUsecase.execute(GetUserUsecase.Params())
        }

        viewModelScope.launch {
            val baseRequestIdState = basketRepository.execute(GetCartUsecase.Params())

            // A successful result is not read here.
            if (baseRequestIdState is Result.Failure) {
                val message = baseRequestIdState.errorMessage(stringLoader)
                // Only contentState changes, so items and price from an earlier onState stay
                // visible.
                state.value = state.value.copy(contentState = UiMessage.Error(""))
                events.value = (Consumable(BasketEvent.ShowSnackBar(message = message)))
            }
        }
    }

    override fun onState(state: AppState) {
        // Every AppState must carry a CartState and a ProfileState, or an AssertionError is
        // thrown; if there are several, the first one is used.
        val cartState = state.featureStates.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        profileState = state.featureStates.filterIsInstance<ProfileState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        val cartItems = cartState.cartItems
        val cartInfo = cartState.cartInfo
        val cartError = cartState.cartError

        // Only Loading maps to UiMessage.Loading; any other value maps to Idle, which also
        // overwrites an Error set in init.
        val techicalStateVal = if (cartError is LoadState.Loading) {
            UiMessage.Loading
        } else {
            UiMessage.Idle
        }

        // Items are sorted with ItemComparator before mapping. One item without a productCard
        // throws RunException and cancels the whole update. Both loading flags are reset to false
        // on every rebuild, and basketPrice becomes null when cartInfo is null.
        this.state.value = this.state.value.copy(
            contentState = techicalStateVal,
            basketItems = cartItems.map { it.value }
                .sortedWith(ItemComparator())
                .map { item ->
                    val product = item.variant.productCard
                        ?: throw RunException("Product is null", code = "ILLEGAL_STATE_EXCEPTION")
                    BasketItem(
                        id = item.id,
                        productItem = product,
                        attributes = item.variant.describeAttributes(),
                        sellingPrice = item.sellingPrice,
                        type = if (item.isSubscription) stringLoader.getString(R.string.subscription)
                        else stringLoader.getString(R.string.one_time),
                        count = item.quantity,
                        selectedDays = item.orderShipments,
                        decreaseLoading = false,
                        increaseLoading = false,
                    )
                },
            basketPrice = cartInfo?.payablePrice,
        )
    }
}
