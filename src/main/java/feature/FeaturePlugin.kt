/*
 * Registers a feature by id with a navigation graph resource and authentication settings, with
 * auth enabled by default.
 */
package feature

data class FeaturePlugin(
    val id: String,
    val navigationXmlGraphId: Int,
    val authIsEnabled: Boolean = true,
    val authExceptionDestinationIds: List<Int> = emptyList()
)
