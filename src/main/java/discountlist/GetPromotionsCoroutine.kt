/*
 * Loads the promotions that apply to the current cart and puts them into the sheet's UI state,
 * with the promotion box loading flag set before the request and cleared after it.
 */
package discountlist

import app.commerce.usecase.GetDiscountsByVariantUsecase
import app.discount.formattedDiscount
import checkout2.CartState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.components.discountlistsheet.JallavoDiscountListSheetViewModel
import me.jallavo.design.listutil.CheckableItemRow

/**
 * Runs in viewModelScope, so the request is cancelled together with the view model.
 */
fun JallavoDiscountListSheetViewModel.getPromotions() = viewModelScope.launch {
    // Takes the first CartState among the store's feature states, before the loading flag is set:
    // a null store state throws NullPointerException, and a missing CartState throws
    // AssertionError.
    val cartState =  store.state!!.featureState.filterIsInstance<CartState>().firstOrNull()
        ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

    uiState.value = uiState.value.copy(promotionCodeBoxLoading = true)

    val variantIds = cartState.cartItems.map { it.value.variantID }
    // This list holds one entry per cart item, in the same order as variantIds; an item without a
    // product card adds category 0, so two items where only the first has a card give [c1, 0].
    val categoryIds = cartState.cartItems.map { it.value.variant.productCard?.categoryId ?: 0UL }

    when (val result = discountSource
        .execute(GetDiscountsByVariantUsecase.DiscountsParams(variantIds, categoryIds))) {
        is Result.Failure -> {

            // A failure only sends a snackbar effect with the default error type; the promotion
            // list already in the state stays as it is.
            events.send(Consumable(DiscountListSheetEffect.ShowSnackBar(message = result.errorMessage(stringLoader))))

        }
        is Result.Success -> {

            uiState.value = uiState.value.copy(
                promotionItems = result.data.map {
                    // Each promotion becomes an unchecked row keyed by its code, titled with the
                    // string form of its formatted discount.
                    CheckableItemRow(
                        id = it.code,
                        title = it?.formattedDiscount(null, 0, 0, 0).toString(),
                        checked = false,
                        null,
                        null
                    )
                }
            )
        }
    }

    // Both branches reach this line, so the flag clears after success or failure, but not if
    // execute throws or the coroutine is cancelled.
    uiState.value = uiState.value.copy(promotionCodeBoxLoading = false)
}
