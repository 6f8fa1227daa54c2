package paging

/** Asks for the next page of vouchers when the list is scrolled to its end: the merged dispatcher's vouchers case. */
typealias LoadMoreHandler = app.orders.state.FragmentCallbacks
