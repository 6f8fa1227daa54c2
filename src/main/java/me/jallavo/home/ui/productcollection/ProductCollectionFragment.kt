/*
 * Shows a two-column grid of products for a query passed in as navigation arguments, with a
 * toolbar title, back navigation and a cart button. onCreate puts the query into the view model's
 * state and asks for the first page. onViewCreated sets up the list, writes the banner and query
 * into the same state, then collects state and one-off effects while the view is at least STARTED.
 * Each state update redraws the progress bar, the cart badge and the Epoxy models. Effects either
 * show a snackbar or take the list out of loading mode.
 */
package me.jallavo.home.ui.productcollection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.helpers.SpacingItemDecoration
import app.ui.listeners.JallavoSnackbar
import cart.CartClickListener
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.fedshi.res.R
import app.ui.helpers.setVisible
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.home.databinding.FragmentHomeHomeBinding
import productcollection.BaseProductCollectionFragment
import productcollection.ProductCollectionEffect
import productcollection.ProductCollectionFragmentArgs
import productcollection.ProductCollectionModelsBuilder
import productcollection.ScrollStateListener

class ProductCollectionFragment : BaseProductCollectionFragment(R.layout.fragment_home_productcollection) {
    private val binding: FragmentHomeHomeBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentHomeHomeBinding::class.java)::bind,
    )
    private val args: ProductCollectionFragmentArgs by navArgs()
    val viewModel: ProductCollectionViewModel by viewModels()
    /**
     * Number of columns for the GridLayoutManager created in onViewCreated.
     */
    val spanCount = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page, once per fragment and not again when only its view is recreated; later
        // pages come from the list's load-more.
        viewModel.state.value = viewModel.state.value.copy(productQuery = args.productQuery)
        viewModel.loadMore()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = GridLayoutManager(requireContext(), spanCount)

        // The tracker is attached to the list so the list's items get visibility callbacks; the
        // local reference is not used again.
        val snapHelper =
            EpoxyVisibilityTracker().apply {
                attach(binding.epoxyList)
            }
        binding.epoxyList.setLayoutManager(layoutManager)
        // The list starts out of loading mode; the Dismiss effect below sets it back to this after
        // later loads.
        binding.epoxyList.setLoading(false)
        binding.epoxyList.addItemDecoration(SpacingItemDecoration())
        // Each load-more request asks the view model for the next page, after the first page
        // requested in onCreate.
        binding.epoxyList.setOnLoadMoreListener { viewModel.loadMore() }
        // This is a static setting, so it affects every Carousel built after this call, not only
        // this list.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        binding.epoxyList.addOnScrollListener(ScrollStateListener(this))

        binding.toolbar.setTitle(args.title)
        binding.toolbar.onBackClickListener = { Navigation.findNavController(requireView()).popBackStack() }
        if ("sampleshopProd".contains("sampleshop", false)) {
            binding.toolbar.setToolbarButtonIcon(
                R.drawable.ic_cart,
                null,
                CartClickListener(this),
            )
        }

        // Banner and query are written again from the arguments each time the view is created;
        // copy keeps the other fields, such as loading and the cart badge.
        viewModel.state.value = viewModel.state.value.copy(banner = args.banner)
        viewModel.state.value = viewModel.state.value.copy(productQuery = args.productQuery)

        val state = viewModel.state
        val minActiveState = Lifecycle.State.STARTED
        // The collector is cancelled when the view drops below STARTED and relaunched when it
        // returns, so it picks up the current state again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
                state.collect { viewState ->
                    binding.progress.setVisible(viewState.loading)
                    binding.toolbar.setToolbarButtonBadge(viewState.cartBadgeNumber)
                    // Each update builds a new models builder from the whole state, so the list is
                    // rebuilt from the latest snapshot.
                    binding.epoxyList.withModels(ProductCollectionModelsBuilder(viewState, this@ProductCollectionFragment))
                }
            }
        }

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
                // Effects sent while the view is below STARTED are not handled here; whether they
                // are kept depends on the events flow.
                events.collect { effect ->
                    when (effect) {
                        is ProductCollectionEffect.ShowSnackBar -> {
                            JallavoSnackbar.make(binding.root, message = effect.message, type = effect.type).show()
                        }

                        is ProductCollectionEffect.Dismiss -> {
                            // Takes the list out of loading mode so its load-more listener can ask
                            // for the next page again.
                            binding.epoxyList.setLoading(false)
                        }
                    }
                }
            }
        }
    }
}
