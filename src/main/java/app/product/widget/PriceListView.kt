/*
 * Shows a vertical list of price options, each with a radio-style checkbox. Callers push data
 * through `items`, `selectedPriceId` and `selectedVariantPriceType`. Each setter rewrites the
 * `checked` flags in the single PriceListAdapter installed in init and then notifies it. A tap on
 * a row reports its id and purchase type to onPriceClickListener, then checks the first row of
 * that type. Checked state lives only in PriceListItemWrapper, so view holders just redraw from
 * it.
 */
package app.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.commerce.usecase.PriceListItem
import app.ui.RecyclerDimens
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.ThemeUtils
import app.ui.helpers.ViewExtensions
import com.fedshi.res.R
import me.jallavo.product.databinding.KdsKubePriceListItemBinding
import shop.model.PurchaseType

@SuppressLint("RestrictedApi")
class PriceListView @JvmOverloads constructor(
    dontUseThis: Context
) : FrameLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    var items: List<PriceListItem>? = listOf()
        set(value) {
            field = value
            // Null keeps the previous rows on screen; only the stored field changes.
            value ?: return
            // A row starts checked only when its id equals selectedPriceId. For example,
            // selectedPriceId 7 checks the row whose id is 7.
            val wrappers = value.map { PriceListItemWrapper(it.id.toLong(), it, it.id.toLong() == selectedPriceId.toLong()) }
            (recyclerView.adapter as PriceListAdapter).apply {
                // The adapter's list is refilled in place rather than swapped for a new adapter,
                // so the click handlers and selection helpers keep working on the same list.
                this.items.clear()
                items.addAll(wrappers)
                notifyDataSetChanged()
            }
        }

    // With no explicit price selected, the item matching the variant's purchase type is checked instead.
    var selectedPriceId: Int = DEFAULT_VALUE
        set(value) {
            field = value
            val adapter = recyclerView.adapter as PriceListAdapter
            // A non-default id first clears every row, then flips the matching row, which after
            // clearing always makes it checked. An id with no match leaves all rows unchecked.
            if(value != DEFAULT_VALUE) {
                val priceItemId = value.toLong()
                adapter.clearChecked()
                adapter.items.find { it.id == priceItemId }?.apply {
                    checked = checked.not()
                    adapter.notifyDataSetChanged()
                }
            } else {
                // Resetting to DEFAULT_VALUE falls back to checking the row for the current
                // purchase type.
                adapter.selectPriceType(selectedVariantPriceType)
            }
        }

    /**
     * Setting the type immediately re-checks by type, which replaces any id-based selection made
     * earlier.
     */
    var selectedVariantPriceType: PurchaseType = PurchaseType.ONE_TIME
        set(value) {
            field = value
            (recyclerView.adapter as PriceListAdapter).apply { selectPriceType(value) }
        }

    val recyclerView = RecyclerView(context).apply {
        overScrollMode = View.OVER_SCROLL_NEVER
        layoutParams = LinearLayout.LayoutParams(-1, -2).also { it.setMargins(RecyclerDimens.dimensionPixelSize(this, R.dimen.product_detail_margin), 0, RecyclerDimens.dimensionPixelSize(this, R.dimen.product_detail_margin), 0) }
        setPadding(0, context.resources.getDimensionPixelSize(R.dimen.padding4dp), 0, 0)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        layoutManager = LinearLayoutManager(context)

    }

    var onPriceClickListener: PriceClickListener? = null

    init {
        // The adapter has to exist before any setter runs, because the setters cast
        // recyclerView.adapter to PriceListAdapter.
        recyclerView.adapter = PriceListAdapter(mutableListOf())
        addView(recyclerView)
    }

    /**
     * Declared inner so that binding and clicks can reach the view's context and
     * onPriceClickListener.
     */
    inner class PriceListAdapter(val items : MutableList<PriceListItemWrapper>) : RecyclerView.Adapter<PriceListAdapter.PriceViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PriceViewHolder(KdsKubePriceListItemBinding.inflate(LayoutInflater.from(parent.context)))

        override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                subtitleText.text = item.item.subtitle
                perDayText.text = item.item.price.toString()
                offText.text = "/ ${context.getString(R.string.per_day)}"
                ViewExtensions.visibleIf(titleText, item.item.title.isNotEmpty())
                titleText.text = item.item.title
                ViewExtensions.visibleIf(priceText, item.item.off.isNotEmpty())
                priceText.text = item.item.off
                ViewExtensions.visibleIf(infoIcon, item.item.hasInfo)
            }.also { holder.setChecked(item.checked) }
        }

        /**
         * Partial binds carry the false payload sent by clearChecked. They redraw only the
         * checkbox instead of every text field.
         */
        override fun onBindViewHolder(holder: PriceViewHolder, position: Int, payloads: MutableList<Any>) {
            if(payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                holder.setChecked(items[position].checked)
            }
        }

        inner class PriceViewHolder(val binding: KdsKubePriceListItemBinding): RecyclerView.ViewHolder(binding.root) {

            val selectedColor = ThemeUtils.styledColor(binding.root.context, R.attr.colorSecondary)
            val unselectedColor = ThemeUtils.styledColor(binding.root.context, R.attr.brandNeutral500)
            init {
                // adapterPosition can be NO_POSITION (-1), which getOrNull maps to null, so such a
                // tap is ignored.
                itemView.setOnClickListener { items.getOrNull(adapterPosition)?.apply {
                    onPriceClickListener?.onPriceClick(id, item.type)
                    // Selection goes by type, not by the tapped row. With two rows of the same
                    // type, the first one in the list becomes checked.
                    selectPriceType(item.type)
                } }
            }

            fun setChecked(checked: Boolean) {
                if(checked) {
                    binding.checkbox.setImageResource(R.drawable.radiobutton_active)
                    binding.checkbox.imageTintList = ColorStateList.valueOf(selectedColor)
                } else {
                    binding.checkbox.setImageResource(R.drawable.radiobutton_deactive)
                    binding.checkbox.imageTintList = ColorStateList.valueOf(unselectedColor)
                }
            }
        }

        /**
         * Clears all rows, then checks the first row whose purchase type matches. No match leaves
         * nothing checked.
         */
        fun selectPriceType(type: PurchaseType) {
            clearChecked()

            items.find { it.item.type == type }?.apply {
                checked = checked.not()
                notifyDataSetChanged()
            }
        }

        fun clearChecked() {
            items.onEach { it.checked = false }
            // Payload false sends these rows down the partial bind path.
            notifyItemRangeChanged(0, items.size, false)
        }

    }
    
    interface PriceClickListener {
        fun onPriceClick(id: Long, type: PurchaseType)
    }

    /**
     * Pairs a price item with its mutable checked flag. The id is the item's id as a Long, so it
     * compares directly with the ids passed to click listeners.
     */
    data class PriceListItemWrapper(
        val id: Long,
        val item: PriceListItem,
        var checked: Boolean,
    )

    private companion object {
        /**
         * 0 means no explicit price id has been selected.
         */
        const val DEFAULT_VALUE = 0
    }

}
