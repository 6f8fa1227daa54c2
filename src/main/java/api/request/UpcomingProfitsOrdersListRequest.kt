package api.request

import p2.k_2

/**
 * There are no defaults, so callers must give both page and pageSize.
 */
data class UpcomingProfitsOrdersListRequest(
    val page: Int,
    val pageSize: Int
) : k_2
