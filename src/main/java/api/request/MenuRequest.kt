/*
 * Wraps one product ID as GraphQL input, marshaled by ProductRequestWriter.
 */
package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.InputType

data class MenuRequest(
  val productID : FID
) : InputType {
    override fun marshaller() = ProductRequestWriter(this)
}
