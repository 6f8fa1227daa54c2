package app.customers.ui

import android.view.View
import me.jallavo.address.resellerui.customers.CustomersFilterFragment
import me.jallavo.bases.Consumable

/**
 * The filter screen's clicks (as CustomersFilterClickListener.java, which Java can't build: it
 * handles Kotlin value-class city ids and calls hidden copy methods). Action 0 clears the picked
 * city, 1 opens the city list, and any other value applies the picked city and goes back.
 */
class CustomersFilterClickListener(private val fragment: CustomersFilterFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val model = fragment.viewModel
        when (action) {
            0 -> {
                model.state.value = model.state.value.copy(filteredTempCityId = null)
                fragment.binding.cityDropDown.text = ""
            }
            1 -> {
                // Without a loaded city list no selection event is sent.
                val cities = model.state.value.cities ?: return
                model.events.send(Consumable(ManageCustomersAction.OpenCityDialog(cities, model.state.value.selectedCity?.id)))
            }
            else -> {
                val cities = model.state.value.cities
                if (cities != null) {
                    // No city matches a cleared pick, so the filter is removed.
                    val selected = cities.firstOrNull { it.id == model.state.value.filteredTempCityId }
                    model.state.value = model.state.value.copy(selectedCity = selected)
                    model.applyFilter()
                }
                fragment.navigateBack()
            }
        }
    }
}
