/*
 * Bundles an optional cart hash, a zip code and a client platform as a GraphQL input that
 * ShippingCalculationRequestAdapter writes.
 */
package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

data class CartSetZipCodeRequest(
    val cartHash: Input<String?>,
    val zipCode: String,
    val source: ClientPlatform,
) : InputType {
    override fun marshaller() = ShippingCalculationRequestAdapter(this)
}
