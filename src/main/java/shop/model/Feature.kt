/*
 * Pairs a feature name with whether that feature is active.
 */
package shop.model

data class Feature(
    val name: String,
    val isActive: Boolean
)
