/*
 * Shows a paged list of reviews for the item whose fid arrives as a navigation argument. The first
 * page is requested in onCreate, before any view exists. The view model's uiState and events flows
 * are then collected in onViewCreated. State emissions toggle the progress bar or rebuild the list
 * models, and events show a snackbar or switch off the list's loading indicator. Requests for more
 * items from the list go through FragmentCallbacks, which holds this fragment.
 */
package me.jallavo.product.ui.allreviews

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.fedshi.res.R
import kotlinx.coroutines.launch
import app.orders.state.FragmentCallbacks
import me.jallavo.bases.FID
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.product.databinding.FragmentProductReviewsBinding
import app.reviews.BaseReviewsFragment
import app.reviews.ReviewsArgs
import app.reviews.ReviewsEpoxyBuilder
import app.reviews.ReviewsEvent
import app.reviews.ToolbarBackClick
import app.ui.listeners.JallavoSnackbar

class ReviewsFragment :
    BaseReviewsFragment(R.layout.fragment_product_reviews) {

    val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentProductReviewsBinding::class.java)::bind
    )
    private val viewModelDelegate by viewModels<ReviewsViewModel>()
    private val navArgsDelegate by navArgs<ReviewsArgs>()
    val viewModel
        get() = viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, not onViewCreated, so the request is not repeated each time the
        // view is recreated while the fragment instance lives.
        viewModel.onEndlessLoadPage(FID(navArgsDelegate.fid))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBackClickListener =
            ToolbarBackClick(fragment = this)
        // The list's loading indicator starts off, and a later ReviewsEvent.Empty switches it off
        // again.
        binding.reviewsList.setLoading(false)
        binding.reviewsList.onLoadMoreListener = FragmentCallbacks(this)

        // Both flows are collected only while the fragment is at least started
        val uiStateFlow = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { uiState ->
                    if (uiState.loading) {
                        binding.progressBar.isVisible = true
                    } else {
                        binding.progressBar.isVisible = false
                        // Models are rebuilt from the whole state only on non-loading emissions.
                        // While loading is true, the previously built models stay in the list.
                        binding.reviewsList.withModels(
                            ReviewsEpoxyBuilder(state = uiState)
                        )
                    }
                }
            }
        }
        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The when covers ShowSnackBar and Empty. Any other event type produces no UI
                // change here.
                events.collect {
                    when (it) {
                        is ReviewsEvent.ShowSnackBar -> {
                            // The snackbar is attached to the binding's root view, and its message
                            // and type come straight from the event.
                            JallavoSnackbar.make(
                                view = binding.root,
                                message = it.message,
                                type = it.type
                            ).show()
                        }

                        is ReviewsEvent.Empty -> binding.reviewsList.setLoading(false)
                    }
                }
            }
        }
    }
}
