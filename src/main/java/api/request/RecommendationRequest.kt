/*
 * Wraps a product FID as a GraphQL input, serialized by RecommendationRequestAdapter.
 */
package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.InputType

data class RecommendationRequest(
  val productID: FID
) : InputType {
    override fun marshaller() = RecommendationRequestAdapter(this)
}
