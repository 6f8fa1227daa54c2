package app.basket.handlers

import android.view.View
import app.basket.models.BasketDurationItemModel
import app.customers.ui.EpoxyModelBinder
import app.customers.ui.SecondaryTextFactory
import app.ui.BasketItemModel
import app.ui.JallavoEmptyStateModel
import app.ui.SpaceModel
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import me.jallavo.bases.UiMessage
import me.jallavo.bases.dpToPx
import me.jallavo.basket.ui.BasketFragment

class BasketModelBuilder(
    private val state: BasketViewState,
    private val fragment: BasketFragment
): ((EpoxyController)->Unit) {
    override fun invoke(controller: EpoxyController) {
        // Models are added only in the Idle state; any other state leaves the list empty and
        // leaves the bottom bar visibility unchanged.
        if (state.contentState == UiMessage.Idle) {
            if (state.basketItems.isEmpty()) {
                // The "empty" id is fixed because only one empty-state model exists per build.
                JallavoEmptyStateModel().also {
                    it.id("empty")
                    it.buttonTitle(fragment.getString(R.string.go_shopping))
                    it.description(fragment.getString(R.string.basket_is_empty))
                    it.image(R.drawable.ic_empty_basket)
                    it.onButtonClickListener2(EmptyStateShopClickHandler(fragment))
                }.also(controller::add)

                // Adds 96dp below the empty state so it sits clear of the screen's lower edge.
                SpaceModel().also {
                    it.id("space1")
                    it.height(dpToPx(96))
                }.also(controller::add)

                // Bottom bar visibility is set on every rebuild, so it always matches whether the
                // basket is empty.
                fragment.binding.bottomBar.visibility = View.GONE
            } else {
                state.basketItems.forEach {
                    if ("shopcoProd".contains("shopco")) {
                        BasketItemModel().also { bI ->
                            bI.id(it.id.toString())
                            bI.basketItem(it)
                            bI.priceTxtColor(R.attr.brandPrimary500)
                            bI.showEditIcon(true)
                            bI.onItemClickCallback(ItemSelectHandler(fragment))
                            bI.onDecreaseClickCallback(ItemIncreaseHandler(fragment))
                            bI.onIncreaseClickCallback(ItemDecreaseHandler(fragment))
                        }.also(controller::add)
                    } else {
                        BasketDurationItemModel().also { bI ->
                            bI.id(it.id.toString())
                            bI.basketItem(it)
                            bI.onItemClickCallback(ItemRemoveHandler(fragment))
                            bI.onDecreaseClickCallback(ItemIncreaseFallbackHandler(fragment))
                            bI.onIncreaseClickCallback(ItemDecreaseFallbackHandler(fragment))
                            bI.onDurationClickCallback(SelectedDaysSheetHandler(fragment))
                        }.also(controller::add)
                    }
                    // Adds a spacer after every item, including the last one.
                    val space = SecondaryTextFactory.create("")
                    EpoxyModelBinder.bindModel(8, space, controller, space)
                }

                // Adds a final 32dp gap after the item list.
                val bottomSpace = SecondaryTextFactory.create("")
                bottomSpace.height(dpToPx(32))
                controller.add(bottomSpace)

                fragment.binding.bottomBar.visibility = View.VISIBLE
            }
        }
    }
}
