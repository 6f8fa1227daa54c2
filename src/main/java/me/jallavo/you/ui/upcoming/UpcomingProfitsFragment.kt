/*
 * Shows a list of upcoming profits, with a progress indicator while loading and an empty layout
 * when there are no items. While the view is at least STARTED, the fragment collects two streams
 * from UpcomingProfitsViewModel. uiState decides what is visible and rebuilds the list models.
 * events carries one-off snackbars and the Dismiss signal that clears the list's loading flag.
 */
package me.jallavo.you.ui.upcoming

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.orders.state.FragmentCallbacks
import com.fedshi.res.R as FedshiR
import app.ui.helpers.setVisible
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.you.databinding.FragmentYouUpcomingProfitsBinding
import app.ui.listeners.JallavoSnackbar
import upcoming.BaseFragment
import app.upcoming.ProfitsModelBuilder
import app.upcoming.UiEvent
import app.product.widget.ClickDispatcher

class UpcomingProfitsFragment :
    BaseFragment(FedshiR.layout.fragment_you_upcoming_profits) {

    /**
     * Resolved through the delegate, so read it only while the fragment's view exists, as
     * onViewCreated and the collectors tied to viewLifecycleOwner do.
     */
    private val binding: FragmentYouUpcomingProfitsBinding by FragmentViewBindingProperty(
            FragmentViewBinder(FragmentYouUpcomingProfitsBinding::class.java)::bind
    )
    val viewModel: UpcomingProfitsViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBackClickListener = {  goBack() }
        binding.goToShopButton.setOnClickListener(ClickDispatcher(this))
        binding.recyclerView.layoutManager =
                LinearLayoutManager(context)
        // Starts cleared; after this, only a Dismiss event resets it here, and the view model
        // sends that once a page has been appended or has failed.
        binding.recyclerView.setLoading(false)
        // Requests for more items go to FragmentCallbacks built around this fragment.
        binding.recyclerView.setOnLoadMoreListener(
                FragmentCallbacks(this)
        )
        val uiState = viewModel.uiState
        // Collection is tied to the view lifecycle and restarts each time the view returns to
        // STARTED; uiState is a state flow, so it replays its latest value and the screen is
        // redrawn at once.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                    when {
                        // While loading, only the progress and empty layout are changed; the
                        // recycler view keeps whatever visibility it last had.
                        it.loading -> {
                            binding.progress.setVisible(true)
                            binding.emptyLayout.setVisible(false)
                        }
                        else -> {
                            binding.progress.setVisible(false)
                            // With items, the whole current list goes to ProfitsModelBuilder each
                            // time, so appended pages appear by rebuilding from the full state.
                            if (it.upcomingProfits.isEmpty()) {
                                binding.recyclerView.visibility = View.GONE
                                binding.emptyLayout.visibility = View.VISIBLE
                            } else {
                                binding.recyclerView.visibility = View.VISIBLE
                                binding.emptyLayout.visibility = View.GONE
                                binding.recyclerView.withModels(
                                        ProfitsModelBuilder(it, this@UpcomingProfitsFragment)
                                )

                            }
                        }
                    }
                }
            }
        }

        val events = viewModel.events
        // Events run in a second coroutine, so snackbars and Dismiss are handled apart from state
        // updates.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is UiEvent.ShowSnackBar -> {
                            JallavoSnackbar.make(
                                    view = binding.root,
                                    message = it.message,
                                    type = it.type
                            ).show()
                        }
                        is UiEvent.Dismiss -> {
                            binding.recyclerView.setLoading(false)
                        }
                    }
                }
            }
        }

    }
}
