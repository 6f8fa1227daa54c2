package api.request

import p2.j_2
import p2.k_2

/**
 * cartHash has no default, so callers must pass it, even when unset.
 */
data class CartSetZipCodeRequest(
    val cartHash: j_2<String?>,
    val zipCode: String,
    val source: ClientPlatform,
) : k_2
