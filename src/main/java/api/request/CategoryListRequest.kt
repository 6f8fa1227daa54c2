package api.request

import p2.Input
import p2.Optional

/**
 * Page and pageSize are always required; only isRoot may be omitted.
 */
data class CategoryListRequest(val page: Int, val pageSize: Int, val isRoot: Optional<Boolean>) : Input
