package api.request

import p2.e_2

enum class ShippingCarrier(val rawValue: String) : e_2 {
    MAX_OPTRA(rawValue = "max_optra"),

    MAX_OPTRA_PREMIUM(rawValue = "max_optra_premium"),

    DPD(rawValue = "dpd"),

    /**
     * UNKNOWN__ keeps its upper-case raw value, unlike the other carriers.
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    override fun e(): String = rawValue
}
