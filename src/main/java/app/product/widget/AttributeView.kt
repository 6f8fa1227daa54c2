/*
 * Shows one product attribute as a white card with a title above a horizontally scrolling row of
 * selectable chips, each an icon over a label. Assigning attributeItem drives everything: it sets
 * the title, builds a fresh ScrollableItemAdapter whose items are marked checked when their
 * valueId equals the item's selectedValueId, and scrolls the row to the selected value. Checked
 * and unchecked chips differ only in stroke, text color and icon tint, which come from
 * createBackground, styleText and tintIcon. Because of that, a chip's look can be refreshed
 * through bindChecked alone. Each chip view gets a ModelClickListener that is given its holder,
 * the adapter and this view.
 */
package app.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attributes.AttributeItem
import app.attributes.AttributeItem.Value
import app.ui.ModelClickListener
import app.ui.dimensionPixelSize
import app.ui.helpers.ThemeUtils
import app.ui.helpers.applyTextAppearance
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.dpToPx
import com.fedshi.res.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * The superclass receives the themed context built from the constructor argument. Every child view
 * below is created from `context`, so all of them use that theme rather than the raw argument's.
 */
@SuppressLint("RestrictedApi")
class AttributeView(
    dontUseThis: Context
) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0
) {
    /**
     * Horizontal list of value chips; its adapter is replaced each time a non-null attributeItem
     * is assigned.
     */
    private val recycler: RecyclerView
    private var titleView: AppCompatTextView

    init {
        recycler = RecyclerView(context).apply {
            id = R.id.scrollable_toggle_button
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            setLayoutParams(
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // These LinearLayout params apply because the list is added to attrView, which
                    // is a LinearLayout. Their margins stack on attrView's own margins of the same
                    // dimension, so the list is inset twice from the frame's side edges.
                    setMargins(dimensionPixelSize(R.dimen.product_detail_margin), 0, dimensionPixelSize(R.dimen.product_detail_margin), 0)
                }
            )
            setPadding(
                0, context.resources.getDimensionPixelSize(R.dimen.padding4dp), 0, 0,
            )
            // With reverseLayout false, the first value sits at the start edge and the row scrolls
            // toward the end.
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        }

        // White vertical column holding the title and then the list; it is the frame's only child.
        val attrView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(getPixelDimension(R.dimen.product_detail_margin), 0, getPixelDimension(R.dimen.product_detail_margin), 0)
                }
            setPadding(context.resources.getDimensionPixelSize(R.dimen.padding8dp), this.getPixelDimension(R.dimen.padding8dp),  this.getPixelDimension(R.dimen.padding8dp), context.resources.getDimensionPixelSize(R.dimen.padding4dp))
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        titleView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPaddingRelative(context.resources.getDimensionPixelSize(R.dimen.padding16dp), 0, 0, 0)
            applyTextAppearance(R.style.TextAppearance_Jallavo_TextField_Title)
        }

        addView(attrView)

        attrView.addView(titleView)
        attrView.addView(recycler)
    }

    /**
     * Stores the item, and for a non-null item rebuilds the whole list instead of updating the
     * existing adapter. A null item is stored, but the title and list keep whatever they last
     * showed.
     */
    var attributeItem: AttributeItem? = null
        set(value) {
            field = value
            value ?: return
            titleView.text = value.title

            // Every value whose valueId equals selectedValueId is marked checked, so duplicate ids
            // mark several chips. A null values list yields an empty adapter.
            val scrollableItems = value.values
                ?.map {
                    ScrollableCheckableItem(it, it.valueId == value.selectedValueId)
                }.orEmpty()

            recycler.adapter = ScrollableItemAdapter(scrollableItems, value.attributeId)

            // Example: values with ids 7, 9 and 12 and selectedValueId 9 give index 1, which the
            // scroll below brings into view. A null values list falls back to 0.
            val selectedIndex = value.values?.let { values ->
                values.indexOf(values.firstOrNull { it.valueId == value.selectedValueId })
            } ?: 0

            recycler.scrollToPosition(selectedIndex)
        }

    var onValueChangeListener: ((Int, Value) ->  Unit)? = null

    /**
     * Builds a new drawable on each call, so each chip owns its own background. The shape comes
     * from the small-component shape appearance style and the fill is always white. Only the 1dp
     * stroke color depends on the checked state.
     */
    private fun createBackground(checked: Boolean) =
        MaterialShapeDrawable(
            ShapeAppearanceModel.builder(
                context, R.style.ShapeAppearance_Jallavo_SmallComponent, 0
            ).build()
        ).apply {
            fillColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.white)
            )
            val width = 1.dpToPx().toFloat()
            if (checked) {
                setStroke(width, ThemeUtils.getStyledColor(context, R.attr.generalPrimary300))
            } else {
                setStroke(width, ThemeUtils.getStyledColor(context, R.attr.brandNeutral200))
            }
        }

    /**
     * Pairs a value with its checked flag. The partial bind reads checked again, so changing it
     * and notifying with a payload restyles that chip.
     */
    data class ScrollableCheckableItem(
        val value: Value,
        var checked: Boolean
    )

    /**
     * Keeps the attributeId of the item the list was built from alongside the wrapped values.
     */
    inner class ScrollableItemAdapter(
        val items: List<ScrollableCheckableItem>,
        val attributeId: Int,
    ) : RecyclerView.Adapter<ScrollableItemAdapter.ScrollableItemViewHolder>() {

        override fun getItemCount(): Int = items.size

        /**
         * Full bind: the label comes from the value's value text, every chip gets the same fire
         * icon, and then the checked styling is applied.
         */
        override fun onBindViewHolder(
            holder: ScrollableItemViewHolder,
            position: Int
        ) = with(holder) {
            val (title , checked) = items[position].let {
                it.value.value to it.checked
            }
            titleView.text = title
            iconView.setImageResource(R.drawable.ic_fire)
            bindChecked(checked)
        }


        /**
         * Any non-empty payload is treated as a checked-state change, so only bindChecked runs and
         * the label and icon stay as they are. An empty payload list falls through to the full
         * bind.
         */
        override fun onBindViewHolder(
            holder: ScrollableItemViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                holder.bindChecked(items[position].checked)
            }
        }

        /**
         * Item views are built in code: a wrap-content vertical column with an 8dp end gap before
         * the next chip, holding the icon centered above the label. New holders start with
         * unchecked styling, and onBindViewHolder then applies the item's real state.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ScrollableItemViewHolder {
            val linearLayout = LinearLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                ).apply {
                    marginEnd = 8.dpToPx()
                }
                setPadding(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx())
                orientation = LinearLayout.VERTICAL
                background = createBackground(false)
            }

            val icon = ShapeableImageView(parent.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                tintIcon(this, false)
            }

            val titleText = TextView(parent.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                    topMargin = 8.dpToPx()
                }
                styleText(this, false)
            }

            linearLayout.addView(icon)
            linearLayout.addView(titleText)

            return ScrollableItemViewHolder(linearLayout, titleText, icon)
        }

        /**
         * Both tints are resolved from theme attributes against the view's context, so they follow
         * the theme overlay.
         */
        private fun tintIcon(iconView: ImageView, checked: Boolean) {
            if (checked) {
                iconView.imageTintList = ColorStateList.valueOf(
                    ThemeUtils.getStyledColor(context, R.attr.generalPrimary500)
                )
            } else {
                iconView.imageTintList = ColorStateList.valueOf(
                    ThemeUtils.getStyledColor(context, R.attr.brandNeutral500)
                )
            }
        }

        /**
         * In both branches the text appearance is applied before the color, so the explicit color
         * wins over any color the style sets. The two states share one appearance and differ only
         * in color.
         */
        private fun styleText(titleText: TextView, checked: Boolean) {
            if (checked) {
                titleText.applyTextAppearance(R.style.TextAppearance_Jallavo_Body2)
                titleText.setTextColor(ThemeUtils.getStyledColor(titleText.context, R.attr.generalPrimary500))
            } else {
                titleText.applyTextAppearance(R.style.TextAppearance_Jallavo_Body2)
                titleText.setTextColor(ThemeUtils.getStyledColor(titleText.context, R.attr.brandNeutral500))
            }
        }

        inner class ScrollableItemViewHolder(
            val layout: LinearLayout,
            val titleView: TextView,
            val iconView: ImageView
        ) : RecyclerView.ViewHolder(layout) {

            /**
             * The listener is attached once, when the holder is created, not on each bind, so a
             * recycled holder keeps the same listener instance.
             */
            init {
                layout.setOnClickListener(ModelClickListener(this, this@ScrollableItemAdapter, this@AttributeView))
            }

            /**
             * Restyles background, label color and icon tint together, so these three parts of a
             * chip stay in step.
             */
            fun bindChecked(checked: Boolean) {
                layout.background = createBackground(checked)
                styleText(titleView, checked)
                tintIcon(iconView, checked)
            }

        }
    }
}
