/*
 * Immutable UI state carrying a single loading flag, defaulting to not loading.
 */
package onboarding.ui

data class DetailViewState(val isLoading: Boolean = false)
