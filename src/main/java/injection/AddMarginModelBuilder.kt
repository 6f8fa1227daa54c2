/*
 * Builds the add-margin list for an Epoxy controller from one view state: a spacer, a title, one
 * editable margin row per product item, then the price breakup. Each row's text edits go back to
 * the fragment's view model as a coroutine that replaces the one still pending.
 */
package injection

import app.customers.ui.EpoxyModelBinder
import app.ui.SpaceModel_
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.dalvetix.ui.addmargin.AddMarginFragment
import reseller.ResellerPriceBreakModel_
import reseller.ResellerSetMarginItemModel_
import reseller.ResellerTitleModel_
import util.ViewUtils.getViewModelScope

class AddMarginModelBuilder(private val state: AddMarginViewState, private val fragment: AddMarginFragment) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        val space = SpaceModel_().idText("beforeStep")
        EpoxyModelBinder.bindModel(16, space, controller, space)
        controller.add(
            ResellerTitleModel_().id("title")
              .textAppearance(R.style.TextAppearance_Jallavo_SetMargin_Title)
              .text(fragment.getString(R.string.set_reselling_price))
        )
        // Row ids come from basket ids, so each basket item keeps a stable row across rebuilds.
        state.productMarginItems.forEach {
            controller.add(
                ResellerSetMarginItemModel_().id(it.basket.id.toString())
                  .basketItem(it.basket)
                  .price(it.price)
                  .error(it.error)
                  .onTextChangeCallback { itemId, newValue ->
                      val model = fragment.viewModel
                      // Restart the pending price update for every change
                      model.priceChangeJob?.cancel()
                      // Keeping the job lets the next edit cancel this one while
                      // resellerPriceChanged is still waiting or fetching.
                      model.priceChangeJob = getViewModelScope(model).launch {
                          model.resellerPriceChanged(itemId, newValue)
                      }
                  }
            )
        }
        // Shows the loading flag and the breakup item, which may be null.
        controller.add(
            ResellerPriceBreakModel_().id("prices")
              .loading(state.priceBreakupLoading)
              .item(state.priceBreakup)
        )
    }
}
