/*
 * Computes the price of the variant matching the selected calendar dates and shows it on the
 * calendar, toggling a confirm-button loading flag around the work.
 */
package app.detail

import kotlinx.coroutines.delay
import me.jallavo.product.ui.pdpcommon.DetailViewModel

suspend fun showLysPriceOnCalendar(
    viewModel: DetailViewModel,
    selectedDateTimestamps: ArrayList<Int>
) {
    // The delay runs before the loading flag is set, so the button shows no loading during it.
    delay(300)

    val uiState = viewModel.uiState.value
    viewModel.uiState.value = uiState.copy(
        calendarConfirmButtonLoading = true
    )

    // No dates clears any shown price instead of looking up a variant.
    if (selectedDateTimestamps.isEmpty()) {
        val newUiState = viewModel.uiState.value.copy(
            calendarConfirmButtonLoading = false,
            priceOnCalendar = null,
        )
        viewModel.uiState.value = newUiState
        return
    }

    selectedDateTimestamps.sort()

    val calendars = selectedDateTimestamps.map { timestamp ->
        val calendar = viewModel.calendarProvider.create()
        calendar.setTimeInMillis(timestamp.toLong() * 1000L)
        calendar
    }

    val attributes = viewModel.getCurrentAttributes()
    val selectedVariantType = viewModel.uiState.value.selectedVariantType

    val selectedVariant = viewModel.getSelectedVariant(
        attributes,
        calendars,
        selectedVariantType
    )

    val newUiState = viewModel.uiState.value.copy(
        calendarConfirmButtonLoading = false,
        priceOnCalendar = selectedVariant.finalPrice,
    )
    viewModel.uiState.value = newUiState
}
