/*
 * Shows promotions in a horizontal RecyclerView that the constructor builds in code and adds to a
 * vertical LinearLayout. Assigning promotions installs a new adapter unless the new list is null
 * or equal to the current one. Each item shows the title template, a discount label and an image.
 * The label reads as a fixed money amount or as an integer percentage, and its circular tinted
 * background is created together with the holder. Clicks go to ModelClickListener with the view,
 * the adapter and the holder.
 */
package app.collection

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ModelClickListener
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getStyledColor
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.ui.helpers.ImageOptions
import app.ui.helpers.loadImage
import me.jallavo.bases.Money
import me.jallavo.bases.ProductQueryHolder
import me.jallavo.entities.DiscountType
import me.jallavo.home.databinding.KdsKubePromotionBinding
import shop.model.Promotion

@SuppressLint("RestrictedApi")
public class PromotionsView : LinearLayout {
    val recyclerView: RecyclerView
    public var promotions: List<Promotion>? = null
        set(promotions) {
            // A null assignment is ignored and the previous list stays on screen. A list equal by
            // equals is also skipped, so the adapter is not replaced.
            if (promotions == field || promotions == null) {
                return
            }
            field = promotions
            val promotionsAdapter: PromotionsAdapter = PromotionsAdapter(promotions)
            recyclerView.setAdapter(promotionsAdapter)
        }
    public var onPromotionClicked: ((String, ProductQueryHolder) -> Unit)? = null

    public constructor(dontUseThis: Context) : super(
        ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
        null,
        0
    ) {
        // Built in a local variable and assigned to the read-only field once it is fully
        // configured.
        val recyclerView: RecyclerView = RecyclerView(getContext(), null)
        recyclerView.setId(R.id.kds_categories_parent)
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height. An 8dp bottom margin follows
        // below.
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(-1, -2)
        layoutParams.setMargins(
            0,
            0,
            0,
            recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin8dp)
        )
        recyclerView.setLayoutParams(layoutParams)
        // Start and end padding of 16dp, combined with clipToPadding false below, lets items
        // scroll through the padding area while the first and last items rest inset.
        recyclerView.setPaddingRelative(
            recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin16dp),
            0,
            recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin16dp),
            0
        )
        recyclerView.setClipToPadding(false)
        recyclerView.setLayoutManager(
            LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false)
        )
        this.recyclerView = recyclerView
        setOrientation(LinearLayout.VERTICAL)
        addView(recyclerView)
    }

    inner class PromotionsAdapter(promotions: List<Promotion>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val promotions: List<Promotion>

        init {
            this.promotions = promotions
        }

        public override fun getItemCount(): Int {
            return promotions.size
        }

        public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder: PromotionViewHolder = holder as PromotionViewHolder
            val item: Promotion = promotions[position]
            viewHolder.binding.promotionTitle.setText(item.descriptionTemplate.template)
            // FIXED amounts are formatted through Money. Every other type shows amount.toInt(),
            // which drops the fraction, so 12.7 becomes "12".
            if (item.type === DiscountType.FIXED) {
                viewHolder.binding.discountPercentage.setText(
                    context.getString(
                        R.string.product_discount_fixed,
                        Money(item.amount).toString()
                    )
                )
            } else {
                viewHolder.binding.discountPercentage.setText(
                    context.getString(
                        R.string.product_discount_percentage,
                        java.lang.String.valueOf(item.amount.toInt())
                    )
                )
            }
            // A missing image or URL falls back to an empty string rather than null.
            viewHolder.binding.promotionImage.loadImage(item.image?.url ?: "", ImageOptions.PromotionImage)
        }

        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The parent is passed for layout params, but attach is false because the RecyclerView
            // adds the view itself.
            val viewBinding: KdsKubePromotionBinding = KdsKubePromotionBinding.inflate(
                LayoutInflater.from(this@PromotionsView.getContext()),
                parent,
                false
            )
            // Merges the small-component shape style with the circle overlay and tints it with the
            // themed guideR500 color. A new drawable is made for each holder.
            val materialShapeDrawable: MaterialShapeDrawable = MaterialShapeDrawable(
                ShapeAppearanceModel.builder(
                    getContext(),
                    R.style.ShapeAppearance_Jallavo_SmallComponent,
                    R.style.ShapeAppearanceOverlay_Kube_Circle
                )
                    .build()
            )
            materialShapeDrawable.setTint(
                getContext().getStyledColor(R.attr.guideR500)
            )
            viewBinding.discountPercentage.setBackground(materialShapeDrawable)
            return PromotionViewHolder(viewBinding)
        }

        inner class PromotionViewHolder(val binding: KdsKubePromotionBinding) :
            RecyclerView.ViewHolder(binding.getRoot()) {

            init {
                // The root's click listener is set once per holder and receives the view, the
                // adapter and this holder.
                binding.getRoot().setOnClickListener(
                    ModelClickListener(this@PromotionsView, this@PromotionsAdapter, this)
                )
            }
        }
    }
}
