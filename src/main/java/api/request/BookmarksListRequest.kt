/*
 * Carries optional paging input for a bookmarks list and hands itself to
 * BookmarksListRequestWriter for serialization.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

data class BookmarksListRequest(val page: Input<Int> = Input.absent(), val pageSize: Input<Int> = Input.absent()) : InputType {
    override fun marshaller() = BookmarksListRequestWriter(this)
}
