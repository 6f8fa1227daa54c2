/*
 * Loads the next page unless nextPage is null. It sets the loading flag for page 1 and the footer
 * flag for later pages, then clears both.
 */
package app.upcoming

import me.jallavo.you.ui.upcoming.UpcomingProfitsViewModel

suspend fun UpcomingProfitsViewModel.endlessLoadPage() {
    val page = uiState.value.nextPage ?: return
    uiState.value = uiState.value.copy(
        endlessLoading = page != 1,
        loading = page == 1
    )
    loadPage(page)
    uiState.value = uiState.value.copy(
        endlessLoading = false,
        loading = false
    )
}
