/*
 * Lists where a payment comes from: app store, play store or direct, each sent as its wireName.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class PaymentSourceType(
    val wireName: String,
): EnumValue {
    APPLE_APP_STORE("apple_app_store"),
    GOOGLE_PLAY_STORE("google_play_store"),
    DIRECT("direct"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = wireName
}
