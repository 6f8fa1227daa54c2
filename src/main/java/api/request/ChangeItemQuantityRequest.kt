package api.request

import p2.j_2
import p2.k_2

/**
 * iD is typed Any, and count is an unchecked Int, so zero or negative counts pass through.
 */
data class ChangeItemQuantityRequest(
    val iD: Any,
    val cartHash: j_2<String?>,
    val count: Int
) : k_2 {

}
