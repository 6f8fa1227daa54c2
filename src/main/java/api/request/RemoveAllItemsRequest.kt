package api.request

import p2.j_2
import p2.k_2

/**
 * The default j_2(null, false) leaves cartHash unset, so RemoveAllItemsRequestWriter writes
 * nothing.
 */
data class RemoveAllItemsRequest(
    val cartHash: j_2<String?> = j_2(null, false),
) : k_2
