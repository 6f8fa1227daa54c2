package api.request

import p2.e_2

/**
 * e() returns wireName, so PHYSICAL_LABOR goes out as "physical_labor".
 */
enum class ActivityLevel(
    val wireName: String,
): e_2 {
    NONE("none"),
    LIGHT("light"),
    MODERATE("moderate"),
    HARD("hard"),
    PHYSICAL_LABOR("physical_labor"),
    UNKNOWN__("UNKNOWN__");

    override fun e(): String = wireName
}
