/*
 * Lists the activity levels a request can carry, each sent as its wireName through rawValue.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class ActivityLevel(
    val wireName: String,
): EnumValue {
    NONE("none"),
    LIGHT("light"),
    MODERATE("moderate"),
    HARD("hard"),
    PHYSICAL_LABOR("physical_labor"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = wireName
}
