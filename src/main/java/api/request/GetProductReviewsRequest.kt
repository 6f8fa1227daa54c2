/*
 * Review paging input made of an FID, a page and a pageSize, written by ProductListRequestAdapter.
 */
package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.InputType

data class GetProductReviewsRequest(
    val iD:FID,
    val page:Int,
    val pageSize:Int
) : InputType {
    override fun marshaller() = ProductListRequestAdapter(this)
}
