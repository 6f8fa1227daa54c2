package orders

/** Asks for the next page of reseller orders when the list is scrolled to its end: the merged dispatcher's reseller-orders case. */
typealias ResellerOrdersLoadMoreListener = app.orders.state.FragmentCallbacks
