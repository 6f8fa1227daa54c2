/*
 * Shows recommended products as a horizontally paged carousel with a tiled logo background and a
 * button back to home. onCreate fills the view model's state, either from the products passed in
 * the navigation arguments or by launching a load in the view model's scope. onViewCreated wires
 * the views and collects the state and event flows while the view is started. Each state that
 * carries a recommendation list rebuilds ItemAdapter and recenters the pager, and each
 * ShowSnackBar event becomes a snackbar. The page spacing comes from two dimension resources,
 * shared by the page transformer and SpacingItemDecoration.
 */
package me.jallavo.onboarding.ui.productrecommendation

import android.graphics.Rect
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.fedshi.res.R
import home.GoHomeClickListener
import app.product.ProductCardHelper
import app.productrecommendation.onLoadScreen
import app.ui.helpers.ImageOptions
import app.ui.helpers.loadImage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.ui.ModelClickListener
import me.jallavo.bases.BitmapShaderDrawable
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.onboarding.databinding.FragmentOnboardingProductRecommendationBinding
import me.jallavo.onboarding.databinding.RowOnboardingProductBinding
import app.productrecommendation.ProductRecommendationEvent
import app.productrecommendation.ProductRecommendationFragmentArgs
import app.productrecommendation.ProductRecommendationFragmentBase
import app.productrecommendation.ProductRecommendationPageListener
import shop.model.ProductItem
import app.ui.helpers.setVisible
import app.ui.listeners.JallavoSnackbar

class ProductRecommendationFragment :
    ProductRecommendationFragmentBase(R.layout.fragment_onboarding_product_recommendation) {

    private val binding: FragmentOnboardingProductRecommendationBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentOnboardingProductRecommendationBinding::class.java)::bind
    )

    private val viewModel by viewModels<ProductRecommendationViewModel>()

    private val args by navArgs<ProductRecommendationFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = viewModel
        // A null array and an empty array both end up on the loading path below.
        val products = args.products?.toList()
        // Without products passed in, the recommendation is loaded instead
        if (products.isNullOrEmpty()) {
            // The load runs in viewModelScope rather than the fragment's scope, so it continues
            // across configuration changes.
            model.viewModelScope.launch {
                model.onLoadScreen()
            }
        } else {
            // Writing straight to the state flow lets the collector in onViewCreated render these
            // products without any load.
            model.uiState.value = model.uiState.value.copy(
                recommendation = products.map { ProductCardHelper.toCardItem(it) },
                loading = false
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.goHomeButton.setOnClickListener(GoHomeClickListener(this))

        val background = binding.backgroundView
        val backgroundIconTint = requireContext().getColorStateList(R.color.recomendation_tile_icon_color)
        // Tiles the logo over the background
        ContextCompat.getDrawable(background.context, R.drawable.ic_logo_solid_white)?.let {
            background.setImageDrawable(
                BitmapShaderDrawable(
                    it,
                    Shader.TileMode.REPEAT,
                    backgroundIconTint
                )
            )
        }

        // Both flows are collected only while the fragment is at least started
        val uiState = viewModel.uiState
        val minActiveState = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(minActiveState) {
                // The StateFlow replays its current value every time collection restarts, so
                // coming back to started rebuilds the adapter and recenters the pager.
                uiState.collect { state ->
                    binding.progressBar.setVisible(state.loading)
                    state.recommendation?.let {
                        // A new adapter is installed on every emission that has a non-null list,
                        // which throws away the user's current page.
                        binding.productsPager.adapter = ItemAdapter(it)
                        (binding.productsPager.adapter as ItemAdapter).let { adapter ->
                            binding.productsPager.setCurrentItem(adapter.itemCount / 2, false)
                        }
                    }
                }
            }
        }

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(minActiveState) {
                events.collect {
                    when (it) {
                        is ProductRecommendationEvent.ShowSnackBar -> JallavoSnackbar.make(
                            binding.root, it.message,
                            it.type
                        ).show()
                    }
                }
            }
        }

        // Keeps one page bound on each side, so the neighbouring cards are already laid out when
        // the transformer moves them into view.
        binding.productsPager.offscreenPageLimit = 1
        val offsetPx = resources.getDimensionPixelSize(R.dimen.product_recommendation_next_page_visible_offset)
        val pageMarginPx = resources.getDimensionPixelSize(R.dimen.product_recommendation_center_item_margin)
        // The transformer gets the visible offset plus the margin. For example, an offset of 40 px
        // and a margin of 16 px pass 56.
        binding.productsPager.setPageTransformer(ProductRecommendationPageListener(this, offsetPx + pageMarginPx))
        binding.productsPager.addItemDecoration(SpacingItemDecoration(pageMarginPx))
    }

    /**
     * Binds the title, price and image of each product into a row. Inner so that click listeners
     * can reach the fragment.
     */
    inner class ItemAdapter(
        val items: List<ProductItem>
    ) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val productModel = items[position]
            holder.rowBinding.apply {
                title.text = productModel.title
                price.text = productModel.price
                image.loadImage(productModel.image.orEmpty(), ImageOptions.Default)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = RowOnboardingProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        inner class ItemViewHolder(
            val rowBinding: RowOnboardingProductBinding
        ) : RecyclerView.ViewHolder(rowBinding.root) {
            init {
                // Attached once, when the holder is created, and kept through every later rebind.
                // It receives the adapter, the holder and the fragment rather than a fixed item.
                rowBinding.viewProduct.setOnClickListener(
                    ModelClickListener(this@ItemAdapter, this, this@ProductRecommendationFragment)
                )
            }
        }
    }

    /**
     * Adds the same spacing on the left and right of every page, so two adjacent pages are 2 ×
     * spacing apart.
     */
    class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.apply {
                left = spacing
                right = spacing
            }
        }
    }
}
