/*
 * Holds optional paging input for a banner list, with both fields absent by default; its
 * marshaller hands the request to BannerListWriter.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

data class BannerListRequest(
    val page: Input<Int> = Input.absent(),
    val pageSize: Input<Int> = Input.absent()
) : InputType {
    override fun marshaller() = BannerListWriter(this)
}
