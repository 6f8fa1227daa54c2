/*
 * Gives each product type its rawValue string; for example, BUNDLE_MENU is sent as bundle_menu.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class ProductTypeEnum(override val rawValue: String) : EnumValue {
    SINGLE(rawValue = "single"),
    BUNDLE(rawValue = "bundle"),
    BUNDLE_MENU(rawValue = "bundle_menu"),
    UNKNOWN__(rawValue = "UNKNOWN__");

}
