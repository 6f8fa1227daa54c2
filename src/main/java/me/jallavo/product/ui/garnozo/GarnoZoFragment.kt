/*
 * Shows one product to resellers, driven by DetailViewModel: the id from the navigation arguments
 * starts the load once per fragment, and two collectors, active while the view is started, apply
 * each UI state to the toolbar, price bar and Epoxy grid and act on one-off events. Choices made
 * in sheets come back as fragment results on the child manager and go on to the view model; the
 * buttons go through ResellerClickListener, which is given this fragment.
 */
package me.jallavo.product.ui.garnozo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.detail.DetailEvent
import app.detail.downloadSliderImages
import app.garnozo.BaseHiltFragment
import app.garnozo.LayoutListener
import app.garnozo.ResellerClickListener
import app.garnozo.ResellerModelsBuilder
import app.norrenor.NorreNorSheet
import app.ui.helpers.SpacingItemDecoration
import app.ui.listeners.JallavoSnackbar
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.fedshi.res.R
import detail.DetailFragmentArgs
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.UiMessage
import me.jallavo.product.databinding.FragmentProductGarnoZoBinding
import me.jallavo.product.ui.pdpcommon.DetailViewModel

/**
 * The reseller's product page: the product's pictures, variants, reseller prices and
 * recommendations from [DetailViewModel], with share and add-to-basket buttons at the bottom.
 */
class GarnoZoFragment : BaseHiltFragment(R.layout.fragment_product_reseller_detail) {
    private val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentProductGarnoZoBinding::class.java)::bind)
    val viewModel by viewModels<DetailViewModel>()

    private val navArgs by navArgs<DetailFragmentArgs>()

    /**
     * Column count of the product grid, kept as a public field so Java code can read it directly.
     */
    @JvmField val spanCount = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so coming back from the back stack, which
        // rebuilds only the view, does not load again.
        viewModel.onScreenLoad(FID(navArgs.id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheets opened on the child manager hand their choice back on that manager.
        childFragmentManager.setFragmentResultListener("checkable_list", viewLifecycleOwner) { _, bundle ->
            val valueId = bundle.getString("checkable_integer") ?: return@setFragmentResultListener
            // Both keys are needed and a result missing either is dropped; the attribute id comes
            // as a string and has to parse as an int.
            val attributeId = bundle.getString("extra_key") ?: return@setFragmentResultListener
            viewModel.onAttributeValueChanged(attributeId.toInt(), valueId)
        }
        // The download sheet: "all" saves every slider image, "current" the one at the index it
        // was opened with.
        childFragmentManager.setFragmentResultListener("searchable_list", viewLifecycleOwner) { _, bundle ->
            val position = if (bundle.getString("id") == "all") null else bundle.getString("extra_key")?.toInt()
            // Launched in the view model's scope, so a download outlives this view and stops only
            // when the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.downloadSliderImages(position) }
        }

        // One listener type serves all three buttons, its int telling them apart: 0 buy, 1 back, 2
        // share.
        binding.toolbar.onBackClickListener = { ResellerClickListener(this, 1).onClick(it) }
        binding.buyButton.setOnClickListener(ResellerClickListener(this, 0))
        binding.shareButton.setOnClickListener(ResellerClickListener(this, 2))

        binding.epoxyList.apply {
            // Tracks which list items are on screen, for Epoxy's visibility callbacks.
            EpoxyVisibilityTracker().attach(this)
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            addItemDecoration(SpacingItemDecoration())
        }
        // A global setting: it turns off default snapping for every Epoxy Carousel built
        // afterwards, not only those on this screen.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        binding.toolbar.setToolbarButtonIcon(R.drawable.ic_cart, null) { findNavController().navigate(R.id.global_action_cartSS) }
        // Left blank until the first state supplies the title.
        binding.toolbar.title = ""

        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting only while started stops UI updates in the background and resumes them on
            // return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.toolbar.title = state.title
                    binding.toolbar.setToolbarButtonBadge(state.cartBadgeNumber)
                    binding.buyButton.setLoading(state.buyButtonLoading)
                    // The buy bar shows only when the content state is Idle.
                    binding.lBuyLayout.visibility = if (state.contentState is UiMessage.Idle) View.VISIBLE else View.GONE
                    val price = state.findSelectedPrice()
                    binding.wholePriceValue.text = price?.price?.toString() ?: ""
                    binding.outOfStockText.visibility = if (state.isOutOfStock) View.VISIBLE else View.GONE
                    // Buying needs a price for the selected variant and the product in stock.
                    binding.buyButton.isEnabled = price != null && !state.isOutOfStock
                    // On the first Idle state while the state layout still shows Loading, this
                    // collector leaves it as is and adds a LayoutListener, given the list and
                    // binding, for the next global layout; every other state is shown directly.
                    if (state.contentState is UiMessage.Idle && binding.stateLayout.state is UiMessage.Loading) {
                        binding.epoxyList.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(binding.epoxyList, binding))
                    } else {
                        binding.stateLayout.state = state.contentState
                    }
                    // The grid's models are rebuilt from each new state.
                    binding.epoxyList.withModels(ResellerModelsBuilder(this@GarnoZoFragment, state))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events other than the snackbar and the share sheet are ignored here.
                viewModel.events.collect { event ->
                    when (event) {
                        is DetailEvent.ShowSnackBar -> JallavoSnackbar.make(binding.root, event.message, type = event.type).show()
                        // The share sheet, as the product lists open it.
                        is DetailEvent.ShareProduct -> NorreNorSheet.newInstance(
                            event.selectedVariantId, event.images, event.generalImages, event.plainDescription,
                            event.availableTypes, event.attributeValueImagesMap.orEmpty(), event.selectedValueIdWithThumbnail.orEmpty()
                        ).show(parentFragmentManager, "")
                        else -> {}
                    }
                }
            }
        }
    }

    fun onViewClicked() {
        viewModel.onActionClick()
    }

    /** Saving pictures needs the storage permission first; [handler] then opens the sheet. */
    fun showDownloadSheet(handler: () -> Unit) = requestStoragePermission(handler)
}
