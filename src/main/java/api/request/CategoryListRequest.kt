/*
 * Holds required paging and an optional isRoot flag, serialized by CategoryListWriter.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

data class CategoryListRequest(val page: Int, val pageSize: Int, val isRoot: Input<Boolean>) : InputType {
    override fun marshaller() = CategoryListWriter(this)
}
