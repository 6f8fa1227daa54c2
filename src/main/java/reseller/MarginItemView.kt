/*
 * Shows one basket item in the margin-setting list: the item data, its count, a reselling price
 * field with a min/max hint, and the line total. Assigning basketItem fills the views and hooks
 * the price field. Each edit is then reported through onTextChangeCallback with the item id and
 * recomputes the total. The price and error properties read and write the field text and its
 * layout's error text.
 */
package reseller

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.setFieldTextIfChanged
import com.fedshi.res.R
import me.jallavo.bases.Money
import me.jallavo.dalvetix.databinding.KdsKubeResellerSetMarginItemBinding
import shop.model.BasketItem

@SuppressLint("RestrictedApi")
internal class MarginItemView(
    dontUseThis: Context
) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    private val binding: KdsKubeResellerSetMarginItemBinding =
        KdsKubeResellerSetMarginItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the item's id, or 0 if no item is set, and the raw typed text.
     */
    var onTextChangeCallback: ((itemId: ULong, price: String) -> Unit)? = null

    var basketItem: BasketItem? = null
        set(value) {
            field = value
            value?.let { item ->
                binding.itemData.edit = false
                binding.itemData.basketItem = item
                binding.productCount.text = "${item.count}x"
                // Uses the text already in the field, so the total matches any price entered
                // before the item was set.
                setSumPrice(price)
                // Falls back to the min-only hint when either bound is null.
                binding.resellingPrice.hint = if (item.minResellingPrice != null && item.maxResellingPrice != null) {
                    context.getString(R.string.checkout_addMargin_reselling_price_hint,
                        context.getString(R.string.checkout_addMargin_reselling_price_with_min_max,
                            item.minResellingPrice.toString(),
                            item.maxResellingPrice.toString()))
                } else {
                    context.getString(R.string.checkout_addMargin_reselling_price_hint,
                        context.getString(R.string.checkout_addMargin_reselling_price_without_max,
                            item.minResellingPrice.toString()))
                }
                binding.resellingPrice.textChangedCallback = { newPrice ->
                    onTextChangeCallback?.invoke(basketItem?.id ?: 0UL, newPrice)
                    setSumPrice(newPrice)
                }
            }
        }

    var price: String?
        get() = binding.resellingPrice.text
        set(value) {
            // A null price leaves the field unchanged.
            value?.let {
                binding.resellingPrice.setFieldTextIfChanged(value)
            }
        }

    var error: String?
        get() = binding.resellingPriceLayout.errorText
        set(value) {
            // A null value clears the error by writing an empty string.
            binding.resellingPriceLayout.errorText = value ?: ""
        }

    private fun setSumPrice(price: String?) {
        // Null or unparseable text counts as 0.0. For example, "12.5" with count 3 gives 37.5
        // formatted by Money. With no item, the count defaults to 1.
        val newAmount = price?.toDoubleOrNull() ?: 0.0
        binding.productSumPrice.text = Money(newAmount).times(basketItem?.count ?: 1).getFormattedPrice()
    }
}
