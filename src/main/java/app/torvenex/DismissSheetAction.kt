/*
 * Closes the wrapped calendar sheet whenever it is invoked as a plain callback.
 */
package app.torvenex

internal class DismissSheetAction(
    private val sheet: CalendarBottomSheet
) : () -> Unit {
    override fun invoke() {
        sheet.dismissSheet()
    }
}
