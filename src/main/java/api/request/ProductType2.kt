package api.request

import p2.e_2

enum class ProductType2(val rawValue: String) : e_2 {
    SINGLE(rawValue = "single"),
    BUNDLE(rawValue = "bundle"),
    BUNDLE_MENU(rawValue = "bundle_menu"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    /**
     * e() returns rawValue, so BUNDLE_MENU goes out as "bundle_menu", not the constant name.
     */
    override fun e(): String = rawValue
}
