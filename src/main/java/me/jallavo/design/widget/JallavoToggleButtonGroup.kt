/*
 * Builds a row of MaterialButtons inside a MaterialButtonToggleGroup from a list of labels and
 * maps selection to positions in that list. Each button is inflated from a layout and given a
 * generated id, with its list index as tag. selectedIndex translates between that tag and the
 * group's checked id. The constructor reads a box height that onMeasure forces on the view, then
 * registers a check listener built from this wrapper.
 */
package me.jallavo.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.FrameLayout
import com.fedshi.res.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import app.ui.helpers.ThemeOverlayHelper
import app.ui.listeners.ToggleGroupCheckListener

@SuppressLint("RestrictedApi")
open class JallavoToggleButtonGroup : FrameLayout {

    @JvmField
    val toggleGroup: MaterialButtonToggleGroup
    /**
     * Holds 0 only until the constructor reads the styled height.
     */
    private var boxHeight: Int = DEFAULT_VALUE

    var options: List<String> = emptyList()
        set(value) {
            // Lists compare by content, so assigning an equal list keeps the current buttons and
            // their checked state; any other list rebuilds every button and drops the selection.
            if (value == field) return // Prevent setting same value
            field = value
            toggleGroup.removeAllViews()

            field.forEachIndexed { tag, option ->
                val buttonView =
                    LayoutInflater.from(context)
                        .inflate(
                            R.layout.kds_kube_switch_button,
                            toggleGroup,
                            false
                        ) as MaterialButton

                buttonView.id = View.generateViewId()
                // The tag is the Int position, which selectedIndex reads back through toString.
                buttonView.tag = tag
                buttonView.text = option

                toggleGroup.addView(buttonView)
            }

            // The weight sum equals the button count, e.g. three options give 3f.
            toggleGroup.weightSum = field.size.toFloat()
        }

    /**
     * The getter returns -1 when nothing is checked; MaterialButtonToggleGroup reports a checked
     * id only in single selection mode, so with multiple selection it also returns -1.
     */
    var selectedIndex: Int
        set(index) {
            // Scans children for the one whose tag matches; an index with no button, such as -1 or
            // one past the end, checks nothing and leaves the current state.
            for (i in 0 until toggleGroup.childCount) {
                val child = toggleGroup.getChildAt(i)
                val indexAttr = child.tag.toString()

                if (indexAttr == index.toString()) {
                    val tempId = child.id
                    toggleGroup.check(tempId)
                }
            }
        }
        get() =
            toggleGroup.findViewById<Button>(toggleGroup.checkedButtonId)?.let { it.tag.toString().toInt() }
                ?: -1

    var singleSelection: Boolean
        set(value) {
            toggleGroup.isSingleSelection = value
        }
        get() = toggleGroup.isSingleSelection

    var selectionRequired: Boolean
        set(value) {
            toggleGroup.isSelectionRequired = value
        }
        get() = toggleGroup.isSelectionRequired

    var onSwitchChangeListener: ((Int, Boolean) -> Unit)? = null

    constructor(dontUseThis: Context, attrs: AttributeSet?) : this(
        dontUseThis,
        attrs, R.attr.jallavoToggleButtonGroupStyle
    )

    constructor(
        dontUseThis: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) :
            super(
                ThemeOverlayHelper.createThemeContext(
                    dontUseThis,
                    attrs,
                    defStyleAttr,
                    R.style.Widget_Jallavo_ButtonToggleGroup
                ), attrs, defStyleAttr
            ) {
        toggleGroup = MaterialButtonToggleGroup(context, null).apply {
            layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.JallavoToggleButtonGroup,
            defStyleAttr, R.style.Widget_Jallavo_ButtonToggleGroup
        )

        // Index 0 of the styleable; when absent, falls back to btn_large_box_height.
        boxHeight = attributes.getDimensionPixelSize(
            0,
            resources.getDimensionPixelSize(R.dimen.btn_large_box_height)
        )
        attributes.recycle()

        // Registered after the attributes are read and before the group is added as the only
        // child.
        toggleGroup.addOnButtonCheckedListener(ToggleGroupCheckListener(this@JallavoToggleButtonGroup))
        addView(toggleGroup)
    }


    // A non-zero box height is applied as an exact height
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // e.g. a boxHeight of 120px turns any parent spec into EXACTLY 120px; only 0 passes the
        // parent's spec through unchanged.
        val heightSpec =
            when (boxHeight) {
                0 -> heightMeasureSpec
                else -> MeasureSpec.makeMeasureSpec(boxHeight, MeasureSpec.EXACTLY)
            }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
