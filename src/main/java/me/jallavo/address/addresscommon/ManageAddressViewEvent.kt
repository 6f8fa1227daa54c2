package me.jallavo.address.addresscommon

/** What the customer address screen asks of its view model: add a customer, or confirm the picked address. */
sealed class ManageAddressViewEvent {
    object OnCreateAddressClick : ManageAddressViewEvent()
    object OnConfirmAddressClick : ManageAddressViewEvent()
}
