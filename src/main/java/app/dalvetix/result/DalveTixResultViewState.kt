/*
 * Result screen UI state; shareButtonLoading is true while a receipt fetch runs.
 */
package app.dalvetix.result

data class DalveTixResultViewState(
    val shareButtonLoading: Boolean = false
)
