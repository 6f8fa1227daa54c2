/*
 * Lists the client platforms, android and ios, each sent as its wireName.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class Platform(
    val wireName: String,
): EnumValue {
    ANDROID("android"),
    IOS("ios"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = wireName
}
