/*
 * Rebuilds all of its child views whenever tabs, mode or selectedIndex is assigned. Each tab
 * becomes a TextView tagged with its position, and every tab shares one click handler. Selection
 * comes from selectedIndex, not from each item's selected flag.
 */
package app.product.widget

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.fedshi.res.R

/**
 * The product page's tab row: one text tab per item, the selected one marked. A tap stores the
 * tab's index and hands its item to the listener.
 */
class TabBar @JvmOverloads constructor(context: Context) : LinearLayout(context) {

    enum class TabType { Description, Reviews, Ingredients }

    enum class TabMode { FILL, WRAP }

    data class TabItem(val id: TabType, val title: String, val selected: Boolean)

    fun interface OnTabClickListener {
        fun onTabClick(item: TabItem)
    }

    /**
     * Assigning null leaves the bar with no tabs.
     */
    var tabs: List<TabItem>? = null
        set(value) {
            field = value
            render()
        }
    var onTabClickListener: OnTabClickListener? = null
    /**
     * Initial values are stored directly rather than through the setters, so construction does not
     * render.
     */
    var mode: TabMode = TabMode.FILL
        set(value) {
            field = value
            render()
        }
    /**
     * Not range-checked: an index outside the list leaves every tab unselected.
     */
    var selectedIndex: Int = 0
        set(value) {
            field = value
            render()
        }

    init {
        orientation = HORIZONTAL
    }

    private val tabClick = ClickDispatcher(this)

    private fun render() {
        removeAllViews()
        tabs?.forEachIndexed { index, tab ->
            addView(TextView(context).apply {
                // The position goes in the tag because every tab shares the one listener.
                tag = index
                text = tab.title
                gravity = Gravity.CENTER
                val padding = resources.getDimensionPixelSize(R.dimen.padding8dp)
                setPadding(padding * 2, padding, padding * 2, padding)
                isSelected = index == selectedIndex
                setTextColor(if (isSelected) 0xFF1B5E20.toInt() else 0xFF616161.toInt())
                setBackgroundColor(if (isSelected) 0xFFE8F5E9.toInt() else 0x00000000)
                setOnClickListener(tabClick)
                // FILL gives each tab width 0 and weight 1, so the tabs split the row equally;
                // WRAP sizes each tab to its text. -2 is WRAP_CONTENT.
                layoutParams = if (mode == TabMode.FILL) LayoutParams(0, -2, 1f) else LayoutParams(-2, -2)
            })
        }
    }
}
