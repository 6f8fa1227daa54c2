package app.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/** Epoxy model of a title/amount row, shown by a [ResellerAmountRow]; colours are theme attributes. */
class AmountRowModel_ : EpoxyModel<ResellerAmountRow>() {
    private var title: CharSequence = ""
    private var amount: CharSequence = ""
    private var titleTextColor: Int? = null
    private var amountTextColor: Int? = null
    private var textAppearance: Int? = null

    override fun id(key: CharSequence?): AmountRowModel_ = apply { super.id(key) }
    fun title(title: CharSequence) = apply { this.title = title }
    fun amount(amount: CharSequence) = apply { this.amount = amount }
    fun titleTextColor(attr: Int) = apply { titleTextColor = attr }
    fun amountTextColor(attr: Int) = apply { amountTextColor = attr }
    fun textAppearance(style: Int) = apply { textAppearance = style }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("built in code")

    // 0: Epoxy gives each model class its own view type, as it does for views built in code.
    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): View = ResellerAmountRow(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: ResellerAmountRow) {
        view.title = title
        view.value = amount
        view.titleTextColor = titleTextColor
        view.valueTextColor = amountTextColor
        view.textAppearance = textAppearance
        view.updateViews()
    }
}
