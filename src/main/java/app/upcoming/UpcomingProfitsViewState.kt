/*
 * Paged screen state. A null nextPage stops further loads; paging starts at page 1.
 */
package app.upcoming

import shop.model.Order

data class UpcomingProfitsViewState(
    val nextPage:Int? = 1,
    val endlessLoading:Boolean = false,
    val loading:Boolean,
    val upcomingProfits: List<Order> = listOf(),
)
