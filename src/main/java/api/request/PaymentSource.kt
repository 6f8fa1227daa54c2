package api.request

import p2.k_2
import r2.f_2
import r2.g_2

data class PaymentSource(
    val type: PaymentSourceType2,
    val value: String
) : k_2 {

    /**
     * Each call returns a new marshaller that writes Type as the wire value, for example
     * "checkout_token".
     */
    fun toMarshaller(): f_2 {
        return object : f_2 {
            override fun a(writer: g_2) {
                writer.a("Type", type.wireValue)
                writer.a("Value", value)
            }
        }
    }
}
