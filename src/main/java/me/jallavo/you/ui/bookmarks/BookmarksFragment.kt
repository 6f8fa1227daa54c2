/*
 * Shows bookmarked products as a two-column Epoxy grid and mirrors the view model onto the views.
 * After the list is set up, two coroutines tied to the view lifecycle collect the state and the
 * events, but only while the view is at least STARTED. Each state sets the progress bar, sets list
 * visibility and rebuilds all models. Events show a snackbar or turn the list's loading indicator
 * on or off.
 */
package me.jallavo.you.ui.bookmarks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.bookmarks.BookmarksEvent
import app.bookmarks.BookmarksFragmentBase
import app.bookmarks.BookmarksScrollListener
import app.bookmarks.ProductListModelsBuilder
import app.bookmarks.RetryClickHandler
import app.ui.helpers.SpacingItemDecoration
import app.ui.helpers.setVisible
import app.ui.listeners.JallavoSnackbar
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.UiMessage
import me.jallavo.you.databinding.FragmentYouBookmarksBinding

class BookmarksFragment : BookmarksFragmentBase(R.layout.fragment_you_bookmarks) {

    private val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentYouBookmarksBinding::class.java)::bind)

    val viewModel: BookmarksViewModel by viewModels()

    val spanCount = 2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        val controller = EpoxyVisibilityTracker()
        controller.attach(binding.epoxyList)
        binding.epoxyList.setLayoutManager(layoutManager)
        // The list starts in loading mode. Only a Dismiss event turns it off, and a Reload event
        // turns it back on.
        binding.epoxyList.setLoading(true)
        binding.epoxyList.addItemDecoration(SpacingItemDecoration())
        binding.epoxyList.setOnLoadMoreListener(BookmarksScrollListener(this, 0))
        // This is a global Carousel setting: it removes the default snap helper for every Carousel
        // created afterwards, not only on this screen.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        binding.toolbar.onBackClickListener = RetryClickHandler(this)
        val stateFlow = viewModel.stateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns, so no view updates run while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect {
                    binding.progress.setVisible(it.stateLayout == UiMessage.Loading)
                    // Only Idle shows the list. Loading and every other stateLayout leave it
                    // INVISIBLE, which keeps its layout space, while the progress bar shows only
                    // for Loading.
                    if (it.stateLayout == UiMessage.Idle) {
                        binding.epoxyList.visibility = View.VISIBLE
                    } else {
                        binding.epoxyList.visibility = View.INVISIBLE
                    }
                    // Rebuilds the Epoxy models from each emitted state, passing the fragment to
                    // the builder along with the state.
                    binding.epoxyList.withModels(ProductListModelsBuilder(it, this@BookmarksFragment))
                }
            }
        }
        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is BookmarksEvent.ShowSnackBar -> JallavoSnackbar.make(
                            view = binding.root,
                            message = it.message,
                            type = it.type,
                        ).show()

                        is BookmarksEvent.Dismiss -> binding.epoxyList.setLoading(false)
                        is BookmarksEvent.Reload -> binding.epoxyList.setLoading(true)
                    }
                }
            }
        }
    }
}
