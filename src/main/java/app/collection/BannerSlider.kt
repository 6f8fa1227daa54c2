/*
 * Implements a paged banner carousel. Assigning banners installs a new BannerAdapter on the pager,
 * links both page indicators to it, and shows only the indicator that suits the item count. Each
 * page is a ShapeableImageView built in code, with a rounded shape, horizontal padding and
 * imageScaleType. A click on a page goes to DispatchingClickListener together with the slider and
 * the page's holder.
 */
package app.collection

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.reseller.address.DispatchingClickListener
import app.ui.helpers.ThemeOverlayHelper
import com.fedshi.res.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import app.ui.helpers.ViewExtensions
import app.ui.helpers.ImageOptions
import app.ui.helpers.loadImage
import me.jallavo.entities.Banner
import me.jallavo.home.databinding.KdsKubeBannerSliderBinding

@SuppressLint("RestrictedApi")
public class BannerSlider : FrameLayout {
    var binding: KdsKubeBannerSliderBinding? = null
    public var banners: List<Banner>? = emptyList()
        set(banners) {
            field = banners
            // A null list counts as empty, so the pager gets an adapter with zero items.
            val items = banners ?: emptyList()
            val bannerAdapter = BannerAdapter(items)
            binding!!.pager.adapter = bannerAdapter
            // ViewPager2 keeps this many pages on each side of the current one, which is three
            // here.
            binding!!.pager.offscreenPageLimit = BANNER_LIMIT
            binding!!.pageIndicator.setViewPager(binding!!.pager)
            binding!!.indefinitePageIndicator.attachToViewPager2(binding!!.pager)
            // The line indicator is for 2 to 4 pages, the indefinite one for 5 and more
            val size = items.size
            // With 0 or 1 banners both indicators are hidden. With 3 only the line indicator
            // shows, and with 7 only the indefinite one.
            ViewExtensions.setVisible(binding!!.pageIndicator, 2 <= size && size <= 4)
            ViewExtensions.setVisible(binding!!.indefinitePageIndicator, items.size >= 5)
        }
    public var onSliderClickCallback: ((Banner) -> Unit)? = null
    /**
     * This is read in onCreateViewHolder, so a change affects only pages created afterwards. Pages
     * that already exist keep the old scale type.
     */
    public var imageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    public constructor(dontUseThis: Context) : super(
        ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
        null,
        0
    ) {
        binding = KdsKubeBannerSliderBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * Holds the list exactly as given. The whole adapter is replaced on each assignment of
     * banners, with no diffing.
     */
    inner class BannerAdapter(banners: List<Banner>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items: List<Banner>

        init {
            this.items = banners
        }

        public override fun getItemCount(): Int {
            return this.items.size
        }

        public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as BannerViewHolder
            val item: Banner = this.items[position]
            // The position indexes items directly, and the banner's image URL is loaded with the
            // default options.
            viewHolder.imageView.loadImage(item.image.url, ImageOptions.Default)
        }

        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView: ShapeableImageView = ShapeableImageView(parent.getContext())
            // -1 is MATCH_PARENT in both dimensions, so the image fills the page.
            imageView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
            imageView.setShapeAppearanceModel(
                ShapeAppearanceModel.builder(
                    imageView.getContext(),
                    R.style.ShapeAppearance_Jallavo_SmallComponent,
                    0
                ).build()
            )
            // Applies the 16dp dimension as left and right padding and zero at top and bottom,
            // which insets each banner from the page edges.
            imageView.setPadding(
                imageView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.margin16dp), 0, imageView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.margin16dp), 0
            )
            imageView.setScaleType(imageScaleType)
            return BannerViewHolder(imageView)
        }

        inner class BannerViewHolder(val imageView: ImageView) :
            RecyclerView.ViewHolder(imageView) {

            init {
                // The listener is attached once per holder at creation, not on each bind.
                imageView.setOnClickListener(DispatchingClickListener(this@BannerSlider, this))
            }
        }
    }

    companion object {
        private val BANNER_LIMIT: Int = 3
    }
}
