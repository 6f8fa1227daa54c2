package app.graphql

import api.request.ShippingCalculationRequestAdapter

class CartSetZipCodeVariablesWriter(private val mutation: CartSetZipCodeMutation) : r2.f_2 {
    override fun a(writer: r2.g_2) {
        val body = mutation.body
        // When body.b is false nothing is written. When it is true and body.a is null, an explicit
        // null is written for body.
        if (body.b) {
            writer.g("body", body.a?.let { ShippingCalculationRequestAdapter(it) })
        }
    }

}
