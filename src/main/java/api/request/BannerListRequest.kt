package api.request

import graphql.Input
import graphql.Optional

/**
 * Both fields default to undefined, so an empty request sends neither Page nor PageSize.
 */
data class BannerListRequest(
    val page: Optional<Int> = Optional(null, false),
    val pageSize: Optional<Int> = Optional(null, false)
) : Input
