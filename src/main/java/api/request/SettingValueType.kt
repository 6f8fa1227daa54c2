package api.request

import com.apollographql.apollo.api.EnumValue

/**
 * Value type of a server setting, as the Init query sends it.
 */
enum class SettingValueType(
    val wireName: String,
): EnumValue {
    TEXT("text"),
    NUMBER("number"),
    EMAIL("email"),
    TEL("tel"),
    URI("uri"),
    PASSWORD("password"),
    DATETIME("datetime"),
    JSON("json"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = wireName

    companion object {
        fun safeValueOf(rawValue: String): SettingValueType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
