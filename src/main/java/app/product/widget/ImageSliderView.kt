/*
 * Builds its views in code: a ViewPager2 whose height equals the screen width, a download button
 * at the bottom end corner and two text marks at the top corners. Setting sliderList installs a
 * new adapter with one page per url, each an ImageView filled through loadImage. The scale type is
 * read only when a page view is created. Download clicks go to a ClickDispatcher built on this
 * view, and the setters toggle the button's loading state and visibility and the two marks.
 */
package app.product.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.helpers.ImageOptions
import app.ui.helpers.loadImage
import com.fedshi.res.R
import me.jallavo.design.widget.JallavoButton
import me.jallavo.entities.DiscountCode

/**
 * The product's pictures, one page each, with a download button and the low-stock and promotion
 * marks over them.
 */
class ImageSliderView @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    class Binding(val viewPager: ViewPager2, val downloadButton: JallavoButton, val lowInventoryText: TextView, val promotionText: TextView)

    val binding = Binding(
        ViewPager2(context),
        JallavoButton(context, null).apply { id = R.id.download; text = context.getString(R.string.download_images) },
        TextView(context).apply { text = context.getString(R.string.shop_pdp_low_quantity) },
        TextView(context),
    )

    /**
     * Every assignment builds a new adapter; a null list gives zero pages, clearing earlier
     * images.
     */
    var sliderList: List<String>? = null
        set(value) {
            field = value
            binding.viewPager.adapter = PageAdapter(value ?: emptyList())
        }
    /**
     * Read by PageAdapter only when it creates a page view, so pages already created keep the type
     * they were made with.
     */
    private var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    var onDownloadClickCallback: ((Int, List<String>) -> Unit)? = null

    init {
        // The pager is as tall as the screen is wide, so at full width it is square: a
        // 1080-pixel-wide screen gives a 1080-pixel-tall pager.
        val height = resources.displayMetrics.widthPixels
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        addView(binding.viewPager, LayoutParams(-1, height))
        addView(binding.downloadButton, LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
        addView(binding.lowInventoryText, LayoutParams(-2, -2, Gravity.TOP or Gravity.START))
        addView(binding.promotionText, LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        binding.downloadButton.setOnClickListener(ClickDispatcher(this))
    }

    fun setDownloadButtonLoading(loading: Boolean) = binding.downloadButton.setLoading(loading)

    fun setLowInventory(lowInventory: Boolean) {
        binding.lowInventoryText.visibility = if (lowInventory) VISIBLE else GONE
    }

    fun setVisibleDownloadButton(visible: Boolean) {
        binding.downloadButton.visibility = if (visible) VISIBLE else GONE
    }

    fun setImageScaleType(scaleType: ImageView.ScaleType?) {
        // null falls back to CENTER_CROP, the same as the initial value.
        this.scaleType = scaleType ?: ImageView.ScaleType.CENTER_CROP
    }

    fun setPromotion(promotion: DiscountCode?) {
        binding.promotionText.text = promotion?.name
        // The mark shows only with a promotion; its text is the promotion's name.
        binding.promotionText.visibility = if (promotion != null) VISIBLE else GONE
    }

    /**
     * Inner class so each new page view can read the slider's current scaleType.
     */
    private inner class PageAdapter(private val urls: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                scaleType = this@ImageSliderView.scaleType
            }) {}

        override fun getItemCount() = urls.size

        /**
         * position stays within urls because getItemCount returns urls.size, and the cast holds
         * since onCreateViewHolder makes every item view an ImageView.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).loadImage(urls[position], ImageOptions.Default)
        }
    }
}
