package api.request

import p2.Input
import p2.Optional

/**
 * Both paging fields default to absent, so BookmarksListRequest() sends neither.
 */
data class BookmarksListRequest(val page: Optional<Int> = Optional(null, false), val pageSize: Optional<Int> = Optional(null, false)) : Input
