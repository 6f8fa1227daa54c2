/*
 * Maps a toggled delivery-frequency row to a DeliveryFrequency and dispatches it to the store in
 * an UpdateFrequently action.
 */
package app.lifestyle

import app.health.update.UpdateFrequently
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.onboarding.ui.lifestyle.LifestyleViewModel
import shop.model.DeliveryFrequency

class FrequentlySelectedCoroutine(
    private val viewModel: LifestyleViewModel
) {

    suspend operator fun invoke(selected: Boolean, item: CheckableItemRow) = with(viewModel) {
        store.concurrentDispatch(
            UpdateFrequently(
                if (selected) {
                    // The row id picks the frequency; an unrecognised id yields null, the same
                    // result as deselecting.
                    when (item.id) {
                        "every_day" -> DeliveryFrequency.EVERY_DAY
                        "once_a_week" -> DeliveryFrequency.ONCE_A_WEEK
                        "twice_a_week" -> DeliveryFrequency.TWICE_A_WEEK
                        "every_two_weeks" -> DeliveryFrequency.EVERY_TWO_WEEKS
                        else -> null
                    }
                } else {
                    // A deselected row clears the frequency by sending null rather than that row's
                    // value.
                    null
                }
            )
        )
    }
}
