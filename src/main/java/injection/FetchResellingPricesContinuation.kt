/*
 * Loads reselling prices through priceLoader. A failure becomes an error snackbar, and a
 * successful result is not used here.
 */
package injection

import app.cart.GetResellingPricesUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.dalvetix.ui.addmargin.AddMarginViewModel

suspend fun AddMarginViewModel.fetchResellingPrices() {
    val result = priceLoader.execute(GetResellingPricesUsecase.Params())
    if (result is Result.Failure){
        events.value = Consumable(AddMarginEvent.ShowSnackBar(errorMessage(result, stringLoader)))
    }
}
