package me.jallavo.checkout.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fedshi.res.R
import helpers.getStyledInt
import helpers.setVisible
import helpers.wrapTheme
import me.jallavo.checkout.databinding.KdsCheckoutReportLayoutBinding
import app.commerce.usecase.ReportColor

/**
 * Vertical stack of title and value rows. Each bind call adds one row.
 */
open class CheckoutReportLayout(
    dontUseThis: Context,
    attributeSet: AttributeSet?,
) : LinearLayout(wrapTheme(dontUseThis, attributeSet, 0, 0), attributeSet, 0) {

    fun bind(
        title: String,
        value: String,
        isTitle: Boolean = false,
        color: ReportColor = ReportColor.NORMAL,
        position: Int = childCount,
    ) {
        // Inflated with attachToParent false, so the row is attached only once, by addView at the
        // end.
        val binding = KdsCheckoutReportLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

        binding.kdsCheckoutReportTitle.text = title
        binding.kdsCheckoutReportValue.text = value
        // An empty value hides the value view, leaving a title-only row.
        binding.kdsCheckoutReportValue.setVisible(value.isNotEmpty())

        // childCount is read before this row is added, so the first row gets no divider.
        val itemsCount = childCount
        binding.kdsCheckoutDivider.setVisible(itemsCount != 0)

        val colorInstance = when (color) {
            ReportColor.NORMAL -> context.getStyledInt(R.attr.brandNeutral500)
            ReportColor.GREEN -> context.getStyledInt(R.attr.guideR500)
            ReportColor.PRIMARY -> context.getStyledInt(R.attr.brandPrimary500)
        }

        if (isTitle) {
            binding.kdsCheckoutReportTitle.setTextAppearance(R.style.TextAppearance_Jallavo_Title)
            binding.kdsCheckoutReportValue.setTextAppearance(R.style.TextAppearance_Jallavo_Title)
        } else {
            binding.kdsCheckoutReportTitle.setTextAppearance(R.style.TextAppearance_Jallavo_Body2)
            binding.kdsCheckoutReportValue.setTextAppearance(R.style.TextAppearance_Jallavo_Body2)
        }

        // The color is set after setTextAppearance, because a style that sets a text color would
        // replace it.
        binding.kdsCheckoutReportTitle.setTextColor(colorInstance)
        binding.kdsCheckoutReportValue.setTextColor(colorInstance)

        addView(binding.root)
    }

    init {
        orientation = VERTICAL
    }
}
