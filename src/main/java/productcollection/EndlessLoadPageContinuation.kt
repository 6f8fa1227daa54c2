/*
 * Loads the next collection page through fetchPage, using the full loading flag for page 1 and
 * endlessLoading for later pages; a null nextPage loads nothing.
 */
package productcollection

import me.jallavo.home.ui.productcollection.ProductCollectionViewModel

internal suspend fun ProductCollectionViewModel.onEndlessLoadPage() {
    val page = this.state.value.nextPage ?: return
    this.state.value = this.state.value.copy(
            loading = page == 1,
            endlessLoading = page != 1
    )
    this.fetchPage(page)
    this.state.value = this.state.value.copy(
            loading = false,
            endlessLoading = false
    )
}
