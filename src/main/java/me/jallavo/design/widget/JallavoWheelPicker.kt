/*
 * Shows a vertical wheel of text rows inside a FrameLayout whose height is fixed to itemHeight
 * times wheelItemCount. Setting items or wheelItemCount turns the labels into strings, pads them
 * with blank rows at both ends, and passes them to a new WheelAdapter through its AsyncListDiffer.
 * A PagerSnapHelper snaps scrolling to one row. After every scroll and layout pass,
 * CustomLayoutManager sets each row's alpha and text appearance from its distance to the center.
 * The centered row is reported to onValueSelectedListener and stored in selectedPosition, as an
 * index into items.
 */
package me.jallavo.design.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.fedshi.res.R

import app.ui.helpers.ThemeOverlayHelper

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class JallavoWheelPicker(
    dontUseThis: Context, attrs: AttributeSet?
) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(
        dontUseThis,
        attrs,
        R.attr.jallavoWheelPickerStyle,
        R.style.Widget_Jallavo_WheelPicker
    ), attrs, R.attr.jallavoWheelPickerStyle
) {

    var selectedPosition = 0
        set(value) {
            // Negative values are clamped to 0. The list only scrolls while the wheel is idle, so
            // the assignments made from updateItemViews during a drag or fling don't move it.
            field = max(value, 0)
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) recyclerView.scrollToPosition(field)
        }

    /**
     * This is the number of rows visible at once, used by onMeasure for the height and by setData
     * for padding. An odd count such as 5 gives 2 blank rows at each end and a single center row.
     */
    var wheelItemCount = 5
        set(value) {
            field = value
            setData(items)
            requestLayout()
        }


    private val recyclerView = RecyclerView(context, null).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private var itemHeight = 0

    /**
     * Only each Pair's second value, the label, is shown; the widget's code never reads the first
     * value.
     */
    var items: List<Pair<Int, String>> = mutableListOf()
        set(value) {
            field = value
            setData(value)
        }

    var onValueSelectedListener: ((position: Int) -> Unit)? = null

    // Pads both ends with blank rows so the first and last items can reach the center.
    private fun setData(items: List<Pair<Int, String>>) {
        Log.d("TAG", "setData")
        val text = items.map { it.second }
            .toMutableList()

        // With wheelItemCount 5, items [A, B] become ["", "", A, B, "", ""]. A sits at adapter
        // position 2, and updateItemViews subtracts 2 to map it back to index 0.
        for (i in 0 until wheelItemCount / 2) {
            text.add(0, "")
            text.add("")
        }

        // Every call builds a new adapter and layout manager. The snap helper attached in init
        // stays on the same RecyclerView.
        val adapter = WheelAdapter()

        recyclerView.adapter = adapter
        adapter.differ.submitList(text)

        recyclerView.layoutManager = CustomLayoutManager(context)
        recyclerView.scrollToPosition(selectedPosition)
    }

    init {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.JallavoWheelPicker, R.attr.jallavoWheelPickerStyle, 0
        )

        // Falls back to the wheel_picker_item_height dimension when the style gives no value. A
        // result of 0 makes onMeasure keep the parent's height spec unchanged.
        itemHeight = array.getDimensionPixelSize(
            0, resources.getDimensionPixelSize(R.dimen.wheel_picker_item_height)
        )

        array.recycle()

        CenterSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.layoutManager = CustomLayoutManager(context)
        recyclerView.adapter = WheelAdapter()
        addView(recyclerView)
        recyclerView.scrollToPosition(selectedPosition)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            if (itemHeight == 0) {
                heightMeasureSpec
            } else {
                // For example, itemHeight 48px with 5 rows measures exactly 240px tall, whatever
                // height the parent offers.
                MeasureSpec.makeMeasureSpec(itemHeight * wheelItemCount, MeasureSpec.EXACTLY)
            }
        )
    }

    private inner class CenterSnapHelper : PagerSnapHelper() {
        override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
            return super.findSnapView(layoutManager)
        }
    }

    private inner class CustomLayoutManager(context: Context) :
        LinearLayoutManager(context, VERTICAL, false) {
        private val scaleFactor = 0.7f
        /**
         * Lets the superclass scroll first, then restyles the rows at their new positions. It
         * returns the distance the superclass actually consumed.
         */
        override fun scrollVerticallyBy(
            dy: Int,
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State
        ): Int {
            val scrollRange =
                if (orientation == VERTICAL && orientation != HORIZONTAL) {
                    super.scrollVerticallyBy(dy, recycler, state)
                } else 0
            if (orientation == VERTICAL) {
                updateItemViews()
            }
            return scrollRange
        }

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            super.onLayoutChildren(recycler, state)
            updateItemViews()
        }

        // Fades items by their distance from the vertical center; the centered item is reported as selected.
        private fun updateItemViews() {
            Log.d("TAG", "updateItemViews")
            val height = this.height.toFloat()
            // Rows farther from the center than 70% of half the height all get the minimum alpha
            // of 0.2. With a height of 240 that range is 84px.
            val scaleRangeMax = height / 2 * scaleFactor

            val scaleRangeMin = 0f

            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != null) {
                    val top = getDecoratedTop(child)
                    val bottom = getDecoratedBottom(child)
                    val centerY = abs(top + bottom) / 2f
                    val centerToCenter = abs(height / 2 - centerY)
                    val centerToCenterMax = min(scaleRangeMax, centerToCenter)
                    // For example, a row centered 42px from the middle gets progress 1 - 42/84 =
                    // 0.5 and alpha 0.5 * 0.8 + 0.2 = 0.6. An alpha above 0.95 needs progress
                    // above 0.9375, which means within about 5.25px of center for that range.
                    val valueProgress =
                        1 - (centerToCenterMax - scaleRangeMin) / (scaleRangeMax - scaleRangeMin)
                    val newValue = abs(valueProgress * 0.8f) + 0.2f
                    child.alpha = newValue
                    Log.d("TAG", "valueProgress = $newValue")
                    if (newValue > 0.95) {
                        // The cast relies on onCreateViewHolder creating only TextViews.
                        val textView = child as TextView
                        textView.setTextAppearance(R.style.TextAppearance_Jallavo_SmallTitle)
                        // The tag holds the adapter position set in onBindViewHolder, and
                        // subtracting the top padding gives the items index. With 5 rows, tag 4
                        // becomes index 2. This runs on every pass while the row stays centered,
                        // so the listener can receive the same index repeatedly.
                        val index = textView.tag.toString().toInt() - (wheelItemCount / 2)
                        onValueSelectedListener?.invoke(index)
                        selectedPosition = index
                    } else {
                        (child as TextView).setTextAppearance(R.style.TextAppearance_Jallavo_Title)
                    }
                }
            }
        }

    }

    private class WheelViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private inner class WheelAdapter :
        RecyclerView.Adapter<WheelViewHolder>() {
        val differ = AsyncListDiffer(this, WheelDiffCallback())
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WheelViewHolder {
            val view = TextView(context).apply {

                // Each row is exactly itemHeight tall, which matches the row height onMeasure
                // assumes.
                layoutParams =
                    LayoutParams(LayoutParams.MATCH_PARENT, itemHeight)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                maxLines = 1
                gravity = Gravity.CENTER
                textAlignment = TEXT_ALIGNMENT_CENTER
            }
            return WheelViewHolder(view)
        }

        override fun onBindViewHolder(holder: WheelViewHolder, position: Int) {
            // Customize the item view for each item in the RecyclerView
            (holder.itemView as TextView).text = differ.currentList[position]
            holder.itemView.tag = position
        }

        override fun getItemCount(): Int {
            return differ.currentList.size
        }
    }

    /**
     * Strings are compared by equality for both identity and contents, so duplicate labels,
     * including the blank padding rows, are treated as the same item.
     */
    class WheelDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldPosition: String, newPosition: String) = (oldPosition == newPosition)

        override fun areItemsTheSame(oldItemPosition: String, newItemPosition: String) = (oldItemPosition == newItemPosition)
    }
}
