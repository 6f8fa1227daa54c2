/*
 * Lists the meal types in daily order, each sent as its lowercase wireName through rawValue.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class MealType(
    val wireName: String,
): EnumValue {
    BREAKFAST("breakfast"),
    MORNING_SNACK("morning_snack"),
    LUNCH("lunch"),
    AFTERNOON_SNACK("afternoon_snack"),
    DINNER("dinner"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = wireName
}
