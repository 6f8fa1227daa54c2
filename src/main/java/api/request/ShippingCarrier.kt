/*
 * Maps each shipping carrier to its rawValue string; for example, MAX_OPTRA_PREMIUM is sent as
 * max_optra_premium.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class ShippingCarrier(override val rawValue: String) : EnumValue {
    MAX_OPTRA(rawValue = "max_optra"),

    MAX_OPTRA_PREMIUM(rawValue = "max_optra_premium"),

    DPD(rawValue = "dpd"),

    UNKNOWN__(rawValue = "UNKNOWN__");

}
