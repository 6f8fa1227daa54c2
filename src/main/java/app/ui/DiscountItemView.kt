/*
 * Shows one reseller discount as an inflated row with a title, an amount and a delete control
 * whose loading state follows the item. Assigning discount pushes its fields into the bound views.
 * A tap on delete reports that discount's id through onDeleteClickCallback.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.helpers.withTheme
import me.jallavo.design.databinding.KdsKubeResellerDiscountItemBinding

/**
 * Represents singular discount item
 */
@SuppressLint("RestrictedApi")
class DiscountItemView(dontUseThis: Context) :
    LinearLayout(dontUseThis.withTheme(null, 0, 0), null, 0) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Inflating with attachToParent true makes the layout's views children of this row. The delete
     * listener is registered once here and reads discount at tap time, not at registration.
     */
    private var binding = KdsKubeResellerDiscountItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        delete.setOnClickListener(ClickHandler())
    }

    /**
     * Discount item state
     */
    @OptIn(ExperimentalStdlibApi::class)
    data class ResellerDiscount(
        @get:JvmExposeBoxed val id: ULong,
        val title: String?,
        val amount: String,
        val loading: Boolean = false,
    )

    /**
     * Current discount state
     */
    var discount: ResellerDiscount? = null
        set(value) {
            // The field is stored first because the lines below read discount back through the
            // property. A null assignment is stored but skips the view update.
            field = value
            if (discount != null) {
                binding.apply {
                    title.text = discount?.title
                    amount.text = discount?.amount

                    // A null loading flag falls back to false, so the delete control stays idle
                    // unless the item says it is loading.
                    delete.setLoading(discount?.loading ?: false)
                }
            }
        }

    /**
     * On delete click callback
     */
    var onDeleteClickCallback: ((ULong) -> Unit)? = null

    private inner class ClickHandler() : OnClickListener {
        override fun onClick(crossView: View?) {
            onDeleteClickCallback?.invoke(discount!!.id)
        }
    }

}
