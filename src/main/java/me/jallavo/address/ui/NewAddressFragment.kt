/*
 * Runs a form screen for adding a new address by wiring its views to AddAddressViewModel. Button
 * clicks go to the view model, which answers with events that open a city list sheet or a
 * confirmation sheet. The choices made in those sheets come back through fragment result listeners
 * keyed "searchable_list" and "confirmation_sheet_button2_request_code". A second collector copies
 * state into field errors, the button's loading look, the city label and the postal code. Both
 * collectors run only while the fragment is at least STARTED.
 */
package me.jallavo.address.ui

import android.os.Bundle
import android.view.View
import addressui.NewAddressFragmentBase
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import addaddress.AddAddressEvent
import app.sheet.ConfirmationSheet
import app.sheet.SearchableListSheet
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.address.addresscommon.AddAddressViewModel
import me.jallavo.address.databinding.FragmentAddressNewAddressBinding
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.design.listutil.CheckableItemRow

class NewAddressFragment :
    NewAddressFragmentBase(R.layout.fragment_address_new_address) {
    private val binding: FragmentAddressNewAddressBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentAddressNewAddressBinding::class.java)::bind
    )
    /**
     * viewModels scopes the view model to this fragment, so it keeps its state across
     * configuration changes.
     */
    private val viewModel by viewModels<AddAddressViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBackClickListener = {
            navigateBack()
        }
        binding.confirmAddressButton.setOnClickListener {
            // Sends the current text of all five fields; the outcome comes back as state errors or
            // a ConfirmAddress event, not as a return value.
            viewModel.confirmAddress(binding.addressField.text, binding.addressLine2Field.text, binding.addressTitleField.text, binding.postalCodeField.text, binding.directionsField.text)
        }
        binding.cityDropDown.setOnClickListener {
            viewModel.selectCity()
        }
        // "Yes" pressed on the confirmation sheet
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, _ ->
            viewModel.viewModelScope.launch {
                viewModel.addAddress()
            }
        }
        // City picked from the searchable list sheet
        setFragmentResultListener("searchable_list") { _, bundle ->
            val id = bundle.getString("id")
            // Row ids are city ids turned into strings, so toULong gets the number back, e.g. "42"
            // becomes 42. A missing id is ignored, but a non-numeric one throws
            // NumberFormatException.
            id?.let { viewModel.selectCity(id.toULong()) }
        }

        val events = viewModel.events
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and starts again when it
            // returns, so no sheet is shown while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is AddAddressEvent.GoBack -> navigateBack()
                        is AddAddressEvent.ShowCities -> {
                            val title = getString(R.string.city)
                            // Inside map, it is still the event, so each row is checked only if
                            // its id equals the event's selectedCityId.
                            val rows =
                                it.cities.map { city ->
                                    CheckableItemRow(
                                        city.id.toString(),
                                        city.name.orEmpty(),
                                        city.id == it.selectedCityId
                                    )
                                }
                            val searchableListSheet = SearchableListSheet()
                            searchableListSheet.arguments = Bundle().apply {
                                putString("sheet_title", title)
                                putBoolean("is_searchable", true)
                                putString("sheet_extra", "")
                                // putParcelableArrayList needs an ArrayList, so the rows are
                                // copied out of the list that map returned.
                                putParcelableArrayList(
                                    "sheet_content_list",
                                    ArrayList<CheckableItemRow>().apply { addAll(rows) }
                                )
                            }
                            searchableListSheet.show(parentFragmentManager, "")
                        }

                        is AddAddressEvent.ConfirmAddress -> {
                            // The confirmation sheet shows the formatted address as its message.
                            // Its second button is the one the "Yes" result listener above
                            // handles.
                            val confirmationSheet =
                                ConfirmationSheet.newInstance(
                                    getString(R.string.confirm_address),
                                    it.address,
                                    null,
                                    getString(R.string.no),
                                    getString(R.string.yes),
                                    R.drawable.confirm_address
                                )
                            confirmationSheet.show(parentFragmentManager, "")
                        }
                        else -> {}
                    }
                }
            }
        }

        val state = viewModel.state
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    binding.addressLayout.errorText = it.addressError
                    binding.postalCodeLayout.errorText = it.postalCodeError
                    binding.addressTitleLayout.errorText = it.addressTitleError
                    binding.cityLayout.errorText = it.cityError
                    binding.confirmAddressButton.setLoading(it.confirmButtonLoading)
                    // Here the inner it is the selected city, not the state. When no city is
                    // selected, the label keeps whatever it showed before.
                    it.selectedCity?.let {
                        binding.cityDropDown.text = it.name.orEmpty()
                    }
                    // Only a non-blank postal code is written, so a blank one in the state never
                    // wipes out what the user typed.
                    if (!it.postalCode.isNullOrBlank()) {
                        binding.postalCodeField.text = it.postalCode
                    }
                }
            }
        }
    }
}
