/*
 * Shows the home product feed as a two-column Epoxy grid and keeps it in step with HomeViewModel.
 * onViewCreated first configures the list: visibility tracking, Glide image preloading, spacing,
 * load-more paging and a scroll listener. It then starts two coroutines tied to the view
 * lifecycle. One redraws the progress bar, cart badge and list models from each state. The other
 * reacts to one-off events by showing a snackbar or switching the list's loading state. The public
 * methods are user-action entry points, and each hands work to a new handler object built with
 * this fragment.
 */
package me.jallavo.home.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.addGlidePreloader
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.bumptech.glide.Glide
import com.fedshi.res.R
import app.ui.helpers.SpacingItemDecoration
import app.home.ui.HomeEvent
import app.home.ui.ProductOptionsHandler
import app.home.ui.HomeFragmentBase
import app.home.ui.HomeModelsBuilder
import app.home.ui.HomeScrollListener
import app.home.ui.ImageViewDataBinder
import app.home.ui.EmptyModelCallback
import app.home.ui.ProductImageRequest
import app.home.ui.ScaleTypeExtractor
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.home.databinding.FragmentHomeHomeBinding
import app.deeplink.BackDirection
import app.home.ui.ActionButtonHandler
import app.home.ui.FidClickHandler
import app.home.ui.SearchTermsHandler
import app.ui.ResellerProductModel_
import shop.model.ProductItem
import app.ui.listeners.JallavoSnackbar
import app.ui.helpers.setVisible

class HomeFragment : HomeFragmentBase(R.layout.fragment_home_home) {

    /**
     * The binding is read only in onViewCreated and in the collectors it starts, which run only
     * while the view is at least STARTED.
     */
    val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentHomeHomeBinding::class.java)::bind)

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    val viewModel by viewModels<HomeViewModel>()

    /**
     * Number of columns in the grid.
     */
    private val spanCount = 2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = GridLayoutManager(context, spanCount)

        // Lets Epoxy models receive visibility callbacks as items scroll on and off screen.
        EpoxyVisibilityTracker().attach(binding.epoxyList)
        binding.epoxyList.layoutManager = layoutManager

        val requestManager = Glide.with(this)

        // Preloads product images for models up to six positions ahead
        val preloader = EpoxyModelPreloader.with(
                emptyList(),
                ResellerProductModel_::class.java,
                ScaleTypeExtractor,
                EmptyModelCallback,
                ImageViewDataBinder(ProductImageRequest)
        )
        binding.epoxyList.addGlidePreloader(requestManager, 6, preloader = preloader)

        // The list starts with its loading state off; later HomeEvents turn it on and off.
        binding.epoxyList.setLoading(false)
        binding.epoxyList.addItemDecoration(SpacingItemDecoration())
        // Reaching the end of the list asks the view model for the next page.
        binding.epoxyList.setOnLoadMoreListener { viewModel.loadMore() }
        // This is a global Carousel setting, so every carousel built after this call, not just
        // ones in this fragment, gets no default snap helper.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        binding.epoxyList.addOnScrollListener(HomeScrollListener(this))

        // The cart button is only shown in fedshi builds
        if ("fedshiProd".startsWith("fedshi")) {

            binding.toolbar.setToolbarButtonIcon(R.drawable.ic_cart, null) { internalDeepLink.navigate(BackDirection(0), null) }
        }

        val state = viewModel.state
        // repeatOnLifecycle cancels collection when the view stops and restarts it when the view
        // starts again, so the UI is only touched while it is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { viewState ->

                    binding.progress.setVisible(viewState.showSearchLoading)
                    binding.toolbar.setToolbarButtonBadge(viewState.cartBadgeNumber)
                    // Each emitted state rebuilds the whole model list from that state.
                    binding.epoxyList.withModels(HomeModelsBuilder(this@HomeFragment, viewState))
                }
            }
        }

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are collected in their own coroutine, so the state stream and the event
                // stream are collected independently of each other.
                events.collect { event ->

                    when (event) {

                        is HomeEvent.ShowSnackBar -> {

                            JallavoSnackbar.make(
                                    binding.root,
                                    event.message,
                                    event.type
                            ).show()
                        }
                        is HomeEvent.ClearEvent -> binding.epoxyList.setLoading(false)
                        is HomeEvent.ShowLoadingEvent -> binding.epoxyList.setLoading(true)
                    }
                }
            }
        }
    }

    /**
     * A new handler is created on every call, so no handler state carries over between calls.
     */
    fun onSearchTextChanged(text: String) = SearchTermsHandler(this)(text)

    fun onLikeClicked(type: Int, product: ProductItem, like: Boolean) = ActionButtonHandler(this)(product.productId)

    fun onShareClicked(product: ProductItem) = ProductOptionsHandler(this)(product)

    fun viewDetails(product: ProductItem) = FidClickHandler(this)(product.productId)
}
