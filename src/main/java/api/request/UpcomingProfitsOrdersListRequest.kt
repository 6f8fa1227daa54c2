/*
 * Required page and pageSize input that UpcomingProfitsOrdersListRequestWriter writes.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class UpcomingProfitsOrdersListRequest(
    val page: Int,
    val pageSize: Int
) : InputType {
    override fun marshaller() = UpcomingProfitsOrdersListRequestWriter(this)
}
