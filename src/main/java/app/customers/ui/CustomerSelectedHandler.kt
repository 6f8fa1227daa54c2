/*
 * Looks up the address matching the given id in the view model's current state and sends an event
 * to open the address editor with it; no match sends null.
 */
package app.customers.ui

import me.jallavo.address.resellerui.customers.ManageCustomersFragment
import me.jallavo.bases.Consumable

class CustomerSelectedHandler(private val fragment: ManageCustomersFragment) : Function1<ULong, Unit> {
    override operator fun invoke(customerId: ULong) {
        with(fragment) {
            val model = viewModel
            val address = model.state.value.addresses.find {
                it.id == customerId
            }
            model.events.send(Consumable(ManageCustomersAction.GoToResellerNewAddress(address)))
        }
    }
}
