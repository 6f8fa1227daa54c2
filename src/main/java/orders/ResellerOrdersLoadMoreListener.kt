package orders

import me.jallavo.design.widget.EndlessRecyclerview
import me.jallavo.order.ui.order.ResellerOrdersFragment

/** Asks for the next page of reseller orders when the list is scrolled to its end. */
class ResellerOrdersLoadMoreListener(private val fragment: ResellerOrdersFragment) : EndlessRecyclerview.OnEndlessListener {
    override fun onLoadMore() = fragment.viewModel.onEndlessLoadPage()
}
