/*
 * Activity levels, each paired with a lowercase snake_case string value.
 */
package shop.model

enum class JobActivityLevel(
    var value: String
) {
    DESK_JOB("desk_job"),
    LIGHT_EXERCISE("light_exercise"),
    MODERATE_EXERCISE("moderate_exercise"),
    HARD_EXERCISE("hard_exercise"),
    PHYSICAL_JOB("physical_job")
}
