package api.request

import me.jallavo.bases.FID
import p2.Input
import p2.Optional

data class DiscountsRequest(
    val categoryIDs: Optional<List<Any?>> = Optional(null, false),
    val variantIDs: Optional<List<FID>> = Optional(null, false)
) : Input
