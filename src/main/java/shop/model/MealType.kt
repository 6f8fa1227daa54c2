/*
 * Lists five meal slots of a day, from breakfast to dinner.
 */
package shop.model

import androidx.annotation.Keep

@Keep
enum class MealType {
    BREAKFAST,
    MORNING_SNACK,
    LUNCH,
    AFTERNOON_SNACK,
    DINNER
}
