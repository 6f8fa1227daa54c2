/*
 * Keeps the sheet's list of applied discounts in step with the cart held in the app store, and
 * handles applying and removing discount codes. The list is built once in init from the store's
 * current state and rebuilt on each onState call. Both paths turn cart discounts into display
 * items the same way and append any delivery discount last. Applying a code changes only the
 * loading flag and error text in uiState, and sends snackbar events on success. All screen state
 * lives in the single uiState flow, and each write copies it so the fields it doesn't set keep
 * their values.
 */
package me.jallavo.components.discountlistsheet

import androidx.lifecycle.viewModelScope
import app.checkout2.ApplyDiscountCodeUsecase
import app.checkout2.RemoveDiscountCodeByIdUsecase
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import app.ui.DiscountItemView
import app.ui.listeners.JallavoSnackbar
import checkout2.CartState
import discountlist.JallavoAppliedDiscountListViewState
import discountlist.RemoveDiscountCodeAction
import discountlist.SheetUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.errorMessage
import me.jallavo.entities.DiscountType

class JallavoAppliedDiscountListViewModel(
    store: Store<AppState>,
    private val applyDiscountUseCase: ApplyDiscountCodeUsecase,
    val discountRepository: RemoveDiscountCodeByIdUsecase,
    val stringLoader: ResourceProvider,
) : StoreListener<SheetUiState>(store = store) {


    /**
     * The single source of screen state. Every write replaces it with a copy, so only the fields
     * named in that copy change.
     */
    val uiState: MutableStateFlow<JallavoAppliedDiscountListViewState> = MutableStateFlow(
        value = JallavoAppliedDiscountListViewState()
    )

    fun clearError() {
        // Puts the error back to the same empty text that a successful apply sets.
        uiState.value = uiState.value.copy(
            applyDiscountCodeError = ""
        )
    }

    /**
     * Removes one applied discount from the cart; the cart the server sends back rebuilds the list.
     */
    fun removeDiscount(discountId: ULong) {
        // Builds the action with this view model and the id, then calls it at once. It runs inside
        // viewModelScope, so it is cancelled along with the view model.
        viewModelScope.launch { RemoveDiscountCodeAction(this@JallavoAppliedDiscountListViewModel, discountId)() }
    }

    fun onApplyDiscountCodeClicked(code: String) {
        viewModelScope.launch {
            // Loading is raised before the call so the UI can show progress. Both result branches
            // lower it again.
            uiState.value = uiState.value.copy(isApplyDiscountCodeLoading = true)
            // This method never touches appliedDiscounts. The list only changes in init and
            // onState.
            val response = applyDiscountUseCase.execute(ApplyDiscountCodeUsecase.Params(code))
            when (response) {
                is Result.Success -> {
                    uiState.value = uiState.value.copy(
                        isApplyDiscountCodeLoading = false,
                        applyDiscountCodeError = ""
                    )
                    // The success text from the response becomes a confirm snackbar at the top.
                    // The hide event is sent straight after it, in that order.
                    events.send(
                        Consumable(
                            SheetUiState.ShowSnackBar(
                                response.data,
                                JallavoSnackbar.SnackbarType.CONFIRM,
                                JallavoSnackbar.SnackbarPosition.TOP
                            )
                        )
                    )
                    events.send(Consumable(SheetUiState.HideSnackBar))
                }
                is Result.Failure -> {
                    // On failure, errorMessage turns the result into display text through
                    // stringLoader, and the list is left as it was.
                    uiState.value = uiState.value.copy(
                        isApplyDiscountCodeLoading = false,
                        applyDiscountCodeError = errorMessage(result = response, stringLoader = stringLoader),
                    )

                }
            }
        }
    }

    override fun onState(state: AppState) {
        // A null cartInfo yields an empty list, which clears the sheet.
        val cartInfo = state.getFeatureState<CartState>().cartInfo
        // Amounts are truncated with toInt. A PERCENTAGE discount of 12.7 shows as "%12", with the
        // sign in front. Any other type with 49.99 shows as "49".
        val discountList = cartInfo?.discounts?.map {
            //check discount type and add % - sign
            DiscountItemView.ResellerDiscount(
                id = it.id,
                title = it.description?.template,
                amount = if (it.type == DiscountType.PERCENTAGE) {
                    "%${it.amount.toInt()}"
                } else {
                    it.amount.toInt().toString()
                }
            )
        }?.toMutableList() ?: mutableListOf()
        // The delivery discount, if present, goes after the cart discounts, which is why the list
        // is mutable.
        cartInfo?.deliveryDiscount?.let {
            discountList.add(
                DiscountItemView.ResellerDiscount(
                    id = it.id,
                    title = it.description?.template,
                    amount = if (it.type == DiscountType.PERCENTAGE) {
                        "%${it.amount.toInt()}"
                    } else {
                        it.amount.toInt().toString()
                    })
            )
        }

        uiState.value = uiState.value.copy(appliedDiscounts = discountList)

    }

    init {
        // Registers this listener, so later store updates reach onState.
        store.subscribe(this)

        //load the applied discounts on open

        val cartState = store.state!!.getFeatureState<CartState>()
        // store.state is force-unwrapped, so creating this view model while the store has no state
        // throws. The mapping matches onState, so the first list looks the same as later ones.
        val appliedDiscounts = cartState.cartInfo?.discounts?.map { it ->
            DiscountItemView.ResellerDiscount(
                id = it.id,
                title = it.description?.template,
                amount = if (it.type == DiscountType.PERCENTAGE) "%${it.amount.toInt()}" else "${it.amount.toInt()}"
            )
        }?.toMutableList() ?: mutableListOf()


        //add delivery discount
        val deliveryDiscount = cartState.cartInfo?.deliveryDiscount
        deliveryDiscount?.let {
            appliedDiscounts.add(
                element = DiscountItemView.ResellerDiscount(
                    id = it.id,
                    title = it.description?.template,
                    amount = if (it.type == DiscountType.PERCENTAGE) {
                        "%${it.amount.toInt()}"
                    } else {
                        it.amount.toInt().toString()
                    })
            )

        }



        uiState.value = uiState.value.copy(appliedDiscounts = appliedDiscounts)
    }

}
