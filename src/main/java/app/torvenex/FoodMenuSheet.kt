/*
 * Pages through a menu's products one card at a time, using back and next buttons because swiping
 * is turned off. Every outer page holds an inner pager of all product thumbnails, the menu name
 * and that page's product description. currentPage is written only by the page-change callback and
 * read by both buttons. menuItems must be set by the caller before the view is built, and it is
 * saved to and rebuilt from the instance state bundle across recreation.
 */
package app.torvenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager2.widget.ViewPager2
import app.sheet.BaseBottomSheet
import app.ui.helpers.setVisible
import com.fedshi.res.R
import me.jallavo.entities.ProductCard
import me.jallavo.product.databinding.KdsKubeFoodMenuProductItemBinding
import me.jallavo.product.databinding.KdsKubeFoodMenuSliderItemBinding
import me.jallavo.product.databinding.KdsKubeSheetFoodMenuBinding
import app.ui.helpers.ImageOptions
import app.ui.helpers.loadImage
import shop.model.MealType
import shop.model.ProductMenuItem
import calendar.Calendar2

internal class FoodMenuSheet : BaseBottomSheet() {

    /**
     * Starts at 0 and mirrors the pager's selected position.
     */
    private var currentPage = 0
    private var _binding: KdsKubeSheetFoodMenuBinding? = null
    private val binding get() = _binding!!
    /**
     * Must be assigned before onContentViewCreated runs, or reading it throws. It is not restored
     * from arguments; a recreated sheet takes it back from its saved state.
     */
    lateinit var menuItems: ProductMenuItem

    override fun onCreateContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = KdsKubeSheetFoodMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onContentViewCreated(contentView: View, savedInstanceState: Bundle?) {
        // Goes one page back but never below 0. For example, from page 2 it moves to 1, and on
        // page 0 it stays at 0.
        configureButton1(resources.getString(R.string.back)) {
            binding.pager.setCurrentItem(
                if (currentPage == 0) currentPage else currentPage - 1, true
            )
        }
        // Goes one page forward but stops at the last index. With 3 products, page 2 stays at 2.
        // With no products, the limit is -1, so the pager stays at 0.
        configureButton2(resources.getString(R.string.next), 0, R.drawable.ic_arrow_next) {
            binding.pager.setCurrentItem(
                if (currentPage >= menuItems.products.size - 1) currentPage else currentPage + 1, true
            )
        }
        // sheetBinding comes from the base sheet and must already exist here, or the !! throws.
        sheetBinding!!.startIcon.setImageResource(R.drawable.ic_close)
        sheetBinding!!.startIcon.setVisible(true)
        // The negative action and the start icon both close the sheet.
        onNegativeClick = {
            dismissSheet()
        }
        sheetBinding!!.startIcon.setOnClickListener {
            dismissSheet()
        }

        arguments?.getString("sheet_title")?.let { setSheetTitle(it) }
        // Only on recreation: rebuilds menuItems from the keys written in onSaveInstanceState,
        // replacing any assigned value. Each !! throws if its key is absent.
        savedInstanceState?.let {
            menuItems = ProductMenuItem(it.getLong("id").toULong(), it.getParcelableArrayList<ProductCard>("products")!!,
                it.getSerializable("date") as Calendar2, it.getString("name")!!, it.getString("description")!!,
                it.getString("image")!!, it.getSerializable("meal") as MealType)
        }

        binding.pager.adapter = CategoryAdapter(menuItems.products)
        // Pages change only through the buttons, which keeps currentPage the single source for
        // their clamping.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
    }

    /**
     * The id round-trips as raw bits. A ULong above Long.MAX_VALUE is stored as a negative Long
     * and turns back into the same ULong on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("id", menuItems.id.toLong())
        // putParcelableArrayList needs an ArrayList, so the list is copied into one.
        outState.putParcelableArrayList("products", ArrayList(menuItems.products))
        // Fails with ClassCastException at runtime unless the Calendar2 instance is Serializable.
        outState.putSerializable("date", menuItems.date as java.io.Serializable)
        outState.putString("name", menuItems.name)
        outState.putString("description", menuItems.description)
        outState.putString("image", menuItems.image)
        outState.putSerializable("meal", menuItems.meal)
    }

    /**
     * Outer pager adapter with one page per product card.
     */
    private inner class CategoryAdapter(private val items: List<ProductCard>) :
        RecyclerView.Adapter<ViewHolder>() {

        inner class CategoryHolder(val binding: KdsKubeFoodMenuSliderItemBinding) :
            ViewHolder(binding.root)

        inner class ProductAdapter(private val products: List<ProductCard>) :
            RecyclerView.Adapter<ViewHolder>() {

            inner class ProductHolder(val binding: KdsKubeFoodMenuProductItemBinding) :
                ViewHolder(binding.root)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ProductHolder(
                KdsKubeFoodMenuProductItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            override fun getItemCount(): Int = products.size

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                with(holder as ProductHolder) {
                    val product = products[position]
                    // Uses each product's first image URL, or an empty string when there are no
                    // images.
                    binding.productImage.loadImage(
                        product.images?.firstOrNull()?.url ?: "",
                        ImageOptions.Thumbnail
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = CategoryHolder(
            KdsKubeFoodMenuSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            with(holder as CategoryHolder) {
                val category = items[position]
                // Builds a fresh inner adapter on every bind, from the full menuItems.products
                // list rather than the bound item.
                val productAdapter = ProductAdapter(menuItems.products)
                binding.pager.adapter = productAdapter
                binding.pageIndicator.setViewPager(binding.pager)
                binding.title.text = menuItems.name
                binding.content.text = category.description
            }
        }
    }

}
