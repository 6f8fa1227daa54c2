package me.jallavo.order.ui.changeday

/** What the change-day screen asks of its view model: open the day picker, or confirm the picked day. */
sealed class ChangeDayUIAction {
    object OpenDatePicker : ChangeDayUIAction()
    object ConfirmChangedDay : ChangeDayUIAction()
}
