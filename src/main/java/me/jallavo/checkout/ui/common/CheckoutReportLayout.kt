/*
 * A vertical LinearLayout that shows a report as stacked title and value rows, added one per
 * addItem call. The incoming context is wrapped by wrapTheme before it reaches the superclass, so
 * row inflation and styled colour lookups resolve against that themed context.
 */
package me.jallavo.checkout.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fedshi.res.R
import app.ui.helpers.getStyledInt
import app.ui.helpers.setVisible
import app.ui.helpers.ThemeOverlayHelper.createThemeContext as wrapTheme
import me.jallavo.checkout.databinding.KdsCheckoutReportLayoutBinding
import app.commerce.usecase.ReportColor

open class CheckoutReportLayout(
    dontUseThis: Context,
    attributeSet: AttributeSet?,
) : LinearLayout(wrapTheme(dontUseThis, attributeSet, 0, 0), attributeSet, 0) {

    fun addItem(
        title: String,
        value: String,
        isTitle: Boolean = false,
        color: ReportColor = ReportColor.NORMAL,
        position: Int = childCount,
    ) {
        // Inflating with this as the parent and attachToRoot false gives the row this layout's
        // params without attaching it; addView attaches it last.
        val binding = KdsCheckoutReportLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

        binding.reportTitle.text = title
        binding.reportValue.text = value
        // An empty value hides the value view, leaving only the title.
        binding.reportValue.setVisible(value.isNotEmpty())

        // Read before addView, so it counts the rows already present. The first row gets no
        // divider; a third call sees 2 and shows one.
        val itemsCount = childCount
        binding.divider.setVisible(itemsCount != 0)

        val colorInstance = when (color) {
            ReportColor.NORMAL -> context.getStyledInt(R.attr.brandNeutral500)
            ReportColor.RED -> context.getStyledInt(R.attr.guideR500)
            ReportColor.GREEN -> context.getStyledInt(R.attr.brandPrimary500)
        }

        // The appearance is applied before setTextColor because a text appearance can carry its
        // own colour, which the later calls override.
        if (isTitle) {
            binding.reportTitle.setTextAppearance(R.style.TextAppearance_Jallavo_Title)
            binding.reportValue.setTextAppearance(R.style.TextAppearance_Jallavo_Title)
        } else {
            binding.reportTitle.setTextAppearance(R.style.TextAppearance_Jallavo_Body2)
            binding.reportValue.setTextAppearance(R.style.TextAppearance_Jallavo_Body2)
        }

        // Title and value share the one colour picked from ReportColor.
        binding.reportTitle.setTextColor(colorInstance)
        binding.reportValue.setTextColor(colorInstance)

        addView(binding.root)
    }

    init {
        orientation = VERTICAL
    }
}
