/*
 * Posts the sheet's selected timestamps as the "calendar" fragment result under
 * "result_order_type", then closes it. Without a fragment manager, it only closes.
 */
package app.torvenex

import androidx.core.os.bundleOf

internal class OpenCalendarAction(
    private val sheet: CalendarBottomSheet
) : () -> Unit {
    override fun invoke() {
        sheet.fragmentManager?.setFragmentResult(
            "calendar",
            bundleOf(Pair("result_order_type", sheet.getSelectedTimestamps()))
        )
        sheet.dismissSheet()
    }
}
