/*
 * Callback for a duration selection that asks the fragment's view model for the available shipping
 * days.
 */
package app.torvenex

import android.view.View
import app.attributes.LysDurationAttributeItem as DurationAttributeItem
import me.jallavo.product.ui.detail.DetailFragment
import shop.model.PurchaseType

internal class VariantSelectHandler(private val fragment: DetailFragment) :
  (View, DurationAttributeItem, PurchaseType) -> Unit {
  override fun invoke(
    view: View,
    durationItem: DurationAttributeItem,
    purchaseType: PurchaseType,
  ) {
    // Only the item's selectedDate is read here, never its selected value id.
    fragment.viewModel.getAvailableShippingDay(durationItem.selectedDate, purchaseType)
  }
}
