package api.request

import p2.e_2

/**
 * Constants map to snake_case wire names, for example AFTERNOON_SNACK to "afternoon_snack".
 */
enum class MealType(
    val wireName: String,
): e_2 {
    BREAKFAST("breakfast"),
    MORNING_SNACK("morning_snack"),
    LUNCH("lunch"),
    AFTERNOON_SNACK("afternoon_snack"),
    DINNER("dinner"),
    UNKNOWN__("UNKNOWN__");

    override fun e(): String = wireName
}
