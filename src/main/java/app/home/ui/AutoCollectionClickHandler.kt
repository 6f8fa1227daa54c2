/*
 * Passes an automatic collection tap to the fragment's view model by launching
 * onAutomaticCollection in viewModelScope, so the work is cancelled when the view model is
 * cleared.
 */
package app.home.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.bases.AutoCollectionKey
import me.jallavo.home.ui.home.HomeFragment

class AutoCollectionClickHandler(private val fragment: HomeFragment) : Function1<AutoCollectionKey, Unit> {
  override fun invoke(collectionKey: AutoCollectionKey) {
    val viewModel = fragment.viewModel
    viewModel.viewModelScope.launch { viewModel.onAutomaticCollection(collectionKey) }
  }
}
