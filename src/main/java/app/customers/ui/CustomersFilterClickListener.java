/*
 * Handles the filter sheet's buttons, chosen by the action code given at construction: 0 resets
 * the filter and the search box, 1 asks for a city picker through the view model's event channel,
 * and any other value commits the chosen city, reruns the filter and closes the sheet. All
 * branches read and write the filter state held by the fragment's view model.
 */
package app.customers.ui;

import android.view.View;

import java.util.List;

import me.jallavo.address.resellerui.customers.CustomersFilterFragment;
import me.jallavo.address.resellerui.customers.ManageCustomersViewModel;
import me.jallavo.bases.Consumable;
import me.jallavo.entities.City;

public final class CustomersFilterClickListener implements View.OnClickListener {

  public final int action;
  public final CustomersFilterFragment fragment;

  public CustomersFilterClickListener(CustomersFilterFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0: {
        CustomersFilterFragment fragment = this.fragment;
        bd.d_2<CustomersFilterState> state = fragment.getViewModel().filterState;
        // The mask selects which fields keep their current value.
        state.setValue(CustomersFilterState.copy(state.getValue(), null, null, null, null, false, null, null, 119));
        // The search box lives on the binding, so it is cleared separately from the state.
        fragment.getBinding().searchInput.setText("");
        return;
      }
      case 1: {
        CustomersFilterFragment fragment = this.fragment;
        ManageCustomersViewModel model = fragment.getViewModel();
        List<City> cities = model.filterState.getValue().cities;
        // With no city list loaded the click does nothing.
        if (cities != null) {
          City city = model.filterState.getValue().city;
          ec.m_2 cityId;
          if (city == null) {
            cityId = null;
          } else {
            cityId = new ec.m_2(city.getId_s_VKNKU());
          }
          CustomersEvent.SelectCity event = new CustomersEvent.SelectCity(cities, cityId, null);
          model.events.send(new Consumable<>(event));
        }
        return;
      }
      default: {
        CustomersFilterFragment fragment = this.fragment;
        ManageCustomersViewModel model = fragment.getViewModel();
        List<City> cities = model.filterState.getValue().cities;
        if (cities != null) {
          City selected = null;
          for (City city : cities) {
            // If no city matches the stored id, selected stays null and that null goes into the
            // copy.
            if (ec.m_2.e(city.getId_s_VKNKU(), model.filterState.getValue().selectedCityId)) {
              selected = city;
              break;
            }
          }
          bd.d_2<CustomersFilterState> state = model.filterState;
          state.setValue(CustomersFilterState.copy(state.getValue(), null, null, selected, null, false, null, null, 123));
          model.applyFilter();
        }
        // The sheet is dismissed even when no city list is loaded.
        fragment.dismiss();
        return;
      }
    }
  }
}
