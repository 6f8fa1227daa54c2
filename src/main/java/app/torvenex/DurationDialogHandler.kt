/*
 * Builds and shows a checklist sheet for choosing a duration, and can be passed anywhere a (View,
 * item, PurchaseType) callback is expected. The purchase type picks one of two fixed lists of
 * duration values, each value becomes a checkable row, and the rows are handed to ChecklistSheet
 * together with the title, subtitle and button labels. The row matching the item's current
 * selection starts checked.
 */
package app.torvenex

import android.view.View
import app.attributes.LysDurationAttributeItem as DurationAttributeItem
import app.attributes.LysDurationAttributeItem.Value as DurationValue
import com.fedshi.res.R
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.product.ui.detail.DetailFragment
import app.sheet.ChecklistSheet
import shop.model.PurchaseType

internal class DurationDialogHandler(
  private val fragment: DetailFragment,
) : (View, DurationAttributeItem, PurchaseType) -> Unit {
  override fun invoke(
    view: View,
    durationItem: DurationAttributeItem,
    purchaseType: PurchaseType,
  ) {
    val title = fragment.getString(R.string.product_detail_page_duration_dialog)
    val subtitle = fragment.getString(R.string.product_detail_page_subtitle_duration_dialog)
    // Arguments: value id, name resource, value as int, trailing unsigned value
    val durationValues = if (purchaseType == PurchaseType.ONE_TIME) {
      // One-time purchases get ids 1 to 7, and the last entry carries -1 instead of a day count.
      // Ids 1 to 6 carry counts that equal their ids.
      listOf(
        DurationValue(1uL, R.string.lys_duration_1_day, 1, 0uL),
        DurationValue(2uL, R.string.lys_duration_2_day, 2, 0uL),
        DurationValue(3uL, R.string.lys_duration_3_day, 3, 0uL),
        DurationValue(4uL, R.string.lys_duration_4_day, 4, 0uL),
        DurationValue(5uL, R.string.lys_duration_5_day, 5, 0uL),
        DurationValue(6uL, R.string.lys_duration_6_day, 6, 0uL),
        DurationValue(7uL, R.string.lys_duration_subscribe_custom, -1, 0uL),
      )
    } else {
      // Every purchase type other than ONE_TIME lands here, with ids 8 to 12, so the two lists
      // never share an id.
      listOf(
        DurationValue(8uL, R.string.lys_duration_subscribe_6_day, 6, 0uL),
        DurationValue(9uL, R.string.lys_duration_subscribe_4_weeks_fri, 1, 0uL),
        DurationValue(10uL, R.string.lys_duration_subscribe_4_weeks_sat, 1, 0uL),
        DurationValue(11uL, R.string.lys_duration_subscribe_8_weeks_fri, 1, 0uL),
        DurationValue(12uL, R.string.lys_duration_subscribe_8_weeks_sat, 1, 0uL),
      )
    }.map {
      // A row is checked when its ULong id equals selectedDurationValueId. For example, a selected
      // id of 3 checks row "3" under ONE_TIME, but it checks no row for any other purchase type.
      CheckableItemRow(
        id = it.id.toString(),
        title = fragment.viewFactory.getString(it.nameResId),
        checked = it.id == durationItem.selectedDurationValueId,
      )
    }
    val closeLabel = fragment.resources.getString(R.string.close)
    val ctaLabel = fragment.getString(R.string.accept)

    // The sheet is shown on the parent fragment manager with an empty tag, and "duration" is
    // passed as its extra data.
    ChecklistSheet
      .create(
        sheetTitle = title,
        sheetSubtitle = subtitle,
        subtitleDesc = null,
        checkableItems = durationValues,
        button1Text = closeLabel,
        button2Text = ctaLabel,
        extraData = "duration",
      )
      .show(fragment.parentFragmentManager, "")
  }
}
