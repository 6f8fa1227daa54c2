/*
 * Drives the discount list sheet: it shows the amount covered by the cart's discount code and lets
 * the user apply a new code. On creation it subscribes to the store and launches getPromotions.
 * After that, each store update rewrites the code box title from the cart. Applying a code tracks
 * loading and error text in uiState and, on success, sends a Dismiss effect.
 */
package me.jallavo.components.discountlistsheet

import androidx.lifecycle.viewModelScope
import app.checkout2.ApplyDiscountCodeUsecase
import app.commerce.usecase.GetDiscountsByVariantUsecase
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import checkout2.CartState
import com.fedshi.res.R as DS
import discountlist.DiscountListSheetEffect
import discountlist.JallavoDiscountListSheetViewState
import discountlist.getPromotions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.errorMessage

class JallavoDiscountListSheetViewModel(
    store: Store<AppState>,
    private val applyDiscountUseCase: ApplyDiscountCodeUsecase,
    val discountSource: GetDiscountsByVariantUsecase,
    val stringLoader: ResourceProvider,
) : StoreListener<DiscountListSheetEffect>(store = store) {


    /**
     * Holds the whole sheet state. Each update copies it and changes only the fields it names.
     */
    val uiState: MutableStateFlow<JallavoDiscountListSheetViewState> = MutableStateFlow(
        value = JallavoDiscountListSheetViewState()
    )

    init {
        store.subscribe(this)

        // getPromotions runs in viewModelScope, so init returns without waiting and the work stops
        // when the view model is cleared.
        viewModelScope.launch {
            getPromotions()
        }
    }

    override fun onState(state: AppState) {
        val amount = state.getFeatureState<CartState>().cartInfo?.discountCodeAmount

        // The title shows only for a positive price. A null amount, or a price of 0.0, sets the
        // title to empty text. The argument passed in is the amount's own toString.
        if (amount != null && amount.price > 0.0)
            uiState.value = uiState.value.copy(
                promotionCodeBoxTitle = stringLoader.getString(
                    DS.string.discount_code_amount_in_box,
                    amount.toString()
                )
            )
        else {
            uiState.value = uiState.value.copy(promotionCodeBoxTitle = "")
        }

    }


    fun applyDiscountCode(code: String) {
        viewModelScope.launch {
            // Loading is set before the request, and both branches clear it.
            uiState.value = uiState.value.copy(applyDiscountCodeLoading = true)
            val response =
                applyDiscountUseCase.execute(ApplyDiscountCodeUsecase.Params(code))
            when (response) {
                is Result.Success -> {
                    uiState.value = uiState.value.copy(
                        applyDiscountCodeLoading = false, applyDiscountCodeError = ""
                    )

                    // Only success sends Dismiss. On failure the sheet stays open and shows the
                    // error text.
                    events.send(Consumable(DiscountListSheetEffect.Dismiss))
                }
                is Result.Failure -> {
                    uiState.value = uiState.value.copy(
                        applyDiscountCodeLoading = false,
                        applyDiscountCodeError = errorMessage(
                            response,
                            stringLoader,
                        )
                    )

                }
            }
        }
    }
}
