/*
 * Shows a horizontal, scrollable row of square thumbnails, one per image string. Assigning `items`
 * builds a fresh ImageStripAdapter around the list, and its view holders load each string through
 * loadImage with thumbnail options. The view is a FrameLayout that holds only the RecyclerView,
 * which is built from the ThemeOverlayHelper theme context rather than the raw constructor
 * argument.
 */
package app.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.loadImage
import app.ui.helpers.ImageOptions
import app.ui.RecyclerDimens
import app.ui.helpers.ThemeOverlayHelper
import com.fedshi.res.R
import app.ui.helpers.dpToPx

@SuppressLint("RestrictedApi")
class ImageStripView @JvmOverloads constructor(
    dontUseThis: Context
) : FrameLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    /**
     * Read-only adapter in which position n binds items[n]. It never modifies its list, so showing
     * new data means creating a new adapter.
     */
    class ImageStripAdapter(val items: List<String>) : RecyclerView.Adapter<ImageStripAdapter.ImageViewHolder>() {

        inner class ImageViewHolder(val image: ImageView): RecyclerView.ViewHolder(image)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageView(parent.context).run {
            // Each cell is a fixed 52dp square followed by 8dp of margin, so one item takes 60dp
            // of scroll width. CENTER draws the image unscaled and centred, cropping it if it is
            // larger than the cell.
            layoutParams = RecyclerView.LayoutParams(52.dpToPx(), 52.dpToPx()).apply { marginEnd = 8.dpToPx() }
            scaleType = ImageView.ScaleType.CENTER
            ImageViewHolder(this)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val image = items[position]
            holder.image.loadImage(image, ImageOptions.Thumbnail)
        }

    }

    /**
     * The initializer does not run this setter, so the RecyclerView has no adapter until items is
     * first assigned. Null is stored as is but shown as an empty strip.
     */
    var items: List<String>? = listOf()
        set(value) {
            field = value
            recyclerView.adapter = ImageStripAdapter(value ?: listOf())
        }

    /**
     * Full width and wrap-content height, with product_detail_margin on both sides and 16dp of
     * padding inside. HORIZONTAL without reverse lays items from start to end.
     */
    val recyclerView = RecyclerView(context).apply {
        overScrollMode = View.OVER_SCROLL_NEVER
        layoutParams = LinearLayout.LayoutParams(-1, -2).also { it.setMargins(RecyclerDimens.dimensionPixelSize(this, R.dimen.product_detail_margin), 0, RecyclerDimens.dimensionPixelSize(this, R.dimen.product_detail_margin), 0) }
        setPadding(context.resources.getDimensionPixelSize(R.dimen.padding16dp), 0, context.resources.getDimensionPixelSize(R.dimen.padding16dp), 0)
        setBackgroundColor(resources.getColor(R.color.white))
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    init {
        addView(recyclerView)
    }

}
