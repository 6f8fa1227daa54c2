/*
 * Builds a two-option single-selection toggle group from styled attributes: labels from indexes 3
 * and 2 and a required-selection flag from index 1, which defaults to false. Both labels go into
 * options in that order and the flag goes into selectionRequired; when a selection is required,
 * the first option is preselected.
 */
package me.jallavo.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.fedshi.res.R
import app.ui.helpers.ThemeOverlayHelper

/**
 * A two-option switch button built on JallavoToggleButtonGroup with single selection.
 * When selection is required, the first option starts selected.
 */
@SuppressLint("RestrictedApi")
class JallavoSwitchButton(dontUseThis: Context, attrs: AttributeSet?) :
    JallavoToggleButtonGroup(
        ThemeOverlayHelper.createThemeContext(
            dontUseThis,
            attrs,
            R.attr.jallavoSwitchButtonStyle,
            R.style.Widget_Jallavo_SwitchButton
        ),
        attrs,
        R.attr.jallavoSwitchButtonStyle
    ) {


    var firstOption: String = ""

    init {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.JallavoSwitchButton,
            R.attr.jallavoSwitchButtonStyle,
            R.style.Widget_Jallavo_SwitchButton
        )

        // Only the first label is kept in a property; the second exists only inside options.
        firstOption = styledAttributes.getString(3).orEmpty()
        val secondOption = styledAttributes.getString(2).orEmpty()
        options = listOf(firstOption, secondOption)

        val requiresSelection = styledAttributes.getBoolean(1, false)
        styledAttributes.recycle()
        this.selectionRequired = requiresSelection
        // options always has two entries here, since orEmpty turns a missing label into an empty
        // string, so this passes whenever selection is required.
        if (selectionRequired && options.isNotEmpty()) {
            selectedIndex = 0
        }

        this.singleSelection = true

    }

}
