/*
 * Defines the closed set of one-off events the detail view model posts for the UI, covering postal
 * code changes, dialogs, snackbars, calendars, attribute lists and sharing; the continuations here
 * post ShowSnackBar wrapped in a Consumable.
 */
package app.detail

import app.ui.listeners.JallavoSnackbar
import calendar.Calendar2
import me.jallavo.bases.FID
import me.jallavo.entities.AttributeValueImageMap
import me.jallavo.entities.CalendarDate
import me.jallavo.entities.File

sealed class DetailEvent {
    class ChangePostalCode(
            val postalCode: String = ""
    ) : DetailEvent()

    class ShowDialog(
            val title: String,
            val body: String
    ) : DetailEvent()

    /**
     * Unlike ChangePostalCode, ShowDialog, ShowCalendar and ShowAttributes, this is a data class,
     * so two snackbars with the same message and type are equal.
     */
    data class ShowSnackBar(
            val message: String,
            val type: JallavoSnackbar.SnackbarType
    ) : DetailEvent()

    class ShowCalendar(
            val dates: List<CalendarDate>,
            val selectedDate: List<Calendar2>,
            val title: String
    ) : DetailEvent()

    class ShowAttributes(val items: List<Pair<Int, String>>) : DetailEvent()

    data class ShareProduct(
            val selectedVariantId: FID?,
            val images: List<File>,
            val generalImages: List<File>,
            val plainDescription: String,
            val availableTypes: String,
            val attributeValueImagesMap: List<AttributeValueImageMap>?,
            val selectedValueIdWithThumbnail: List<String>?
    ) : DetailEvent()
}
