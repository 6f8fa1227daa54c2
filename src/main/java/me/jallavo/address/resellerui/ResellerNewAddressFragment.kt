/*
 * Drives a form for entering or editing a reseller address and keeps AddAddressViewModel's state
 * in step with the views. onViewCreated wires each input's change callback to a view-model setter
 * and prefills from navigation arguments. In edit mode it also copies the passed address into both
 * the views and the state. City and district picks come back as fragment results from a
 * SearchableListSheet, and a confirmation sheet result triggers submission. Two collectors bound
 * to the lifecycle turn view-model events into snackbars, sheets and back navigation, and
 * re-render the loading, error and selection state on each emission.
 */
package me.jallavo.address.resellerui

import addaddress.AddAddressEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.address.addresscommon.AddAddressViewModel
import me.jallavo.address.databinding.FragmentAddressResellerNewAddressBinding
import me.jallavo.bases.Consumable
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.design.listutil.CheckableItemRow
import app.reseller.address.HiltNewAddressFragment
import app.reseller.address.NewAddressClickListener
import app.reseller.address.NewAddressFragmentArgs
import app.sheet.ConfirmationSheet
import app.sheet.SearchableListSheet
import app.ui.listeners.JallavoSnackbar

class ResellerNewAddressFragment :
    HiltNewAddressFragment(R.layout.fragment_address_reseller_new_address) {

    val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentAddressResellerNewAddressBinding::class.java)::bind
    )
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and the
     * state below survives it.
     */
    val viewModel by viewModels<AddAddressViewModel>()
    val navArgs: NewAddressFragmentArgs by navArgs()
    /**
     * These tags are sent as sheet_extra so a searchable_list result can be told apart; the result
     * listener treats any extra other than cityTag as a district.
     */
    val cityTag = "city"
    val districtTag = "disctrict"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding
        val vm = viewModel

        // Seeds the state with the country codes the phone views start with, so the state holds
        // them even if the user never changes a code. This runs before navArgs may overwrite the
        // primary code below.
        val secondCountryCode = b.secondaryPhone.countryCode
        viewModel.state.value = viewModel.state.value.copy(secondCountryCode = secondCountryCode)
        val countryCode = b.phone.countryCode
        viewModel.state.value = viewModel.state.value.copy(countryCode = countryCode)

        b.toolbar.onBackClickListener = {
            navigateBack()
        }

        // Each setter receives the field's new value. The phone views report the number and the
        // country code separately. The same pairing is used again in the edit-mode prefill:
        // setPhone/setDetail for the primary phone, setNote/setLandmark for the secondary phone
        // and setPostalCode for the note field.
        b.name.textChangedCallback = vm::setName
        b.address.textChangedCallback = vm::setAddress

        b.phone.phoneCodeChangedCallback = vm::setPhone
        b.phone.countryCodeChangedCallback = vm::setDetail
        b.secondaryPhone.phoneCodeChangedCallback = vm::setNote
        b.secondaryPhone.countryCodeChangedCallback = vm::setLandmark
        b.note.textChangedCallback = vm::setPostalCode

        // City, district and confirm share one listener type, told apart by the integer passed to
        // NewAddressClickListener.
        b.city.setOnClickListener(NewAddressClickListener(this, 0))
        b.district.setOnClickListener(NewAddressClickListener(this, 1))
        b.confirmAddress.setOnClickListener(NewAddressClickListener(this, 2))

        // Blank arguments are ignored, so the phone view keeps its own default number and country
        // code.
        if (!navArgs.phoneNumber.isBlank()) {
            b.phone.phoneNumber = navArgs.phoneNumber
        }
        if (!navArgs.countryCode.isBlank()) {
            b.phone.countryCode = navArgs.countryCode
        }

        // A non-null address puts the form in edit mode. The selected city and district,
        // isEditMode and updatedAddressId go into the state first. Then each field is written to
        // both its view and its setter, so the state does not depend on whether setting a view
        // fires its callback.
        navArgs.address?.let { previousAddress ->
            vm.state.value = vm.state.value.copy(
                selectedCity = previousAddress.city,
                selectedDistrict = previousAddress.district,
                isEditMode = true,
                updatedAddressId = previousAddress.id,
            )

            b.phone.run {
                this.countryCode = previousAddress.phoneCountryCode ?: ""
                vm.setDetail(previousAddress.phoneCountryCode ?: "")

                // Stored numbers include the country code, so it is stripped as a prefix. For
                // example, "905551234567" with code "90" gives "5551234567". A null code strips
                // nothing, and a null number gives an empty string.
                val onlyPhoneNumber = previousAddress.phoneNumber?.removePrefix(
                    previousAddress.phoneCountryCode ?: ""
                ) ?: ""
                phoneNumber = onlyPhoneNumber
                vm.setPhone(onlyPhoneNumber)
            }

            // The secondary phone is prefilled only when a non-blank number exists; otherwise its
            // views keep their defaults.
            if (!previousAddress.secondPhoneNumber.isNullOrBlank()) {
                b.secondaryPhone.run {
                    this.countryCode = previousAddress.secondPhoneCountryCode ?: ""
                    vm.setLandmark(previousAddress.secondPhoneCountryCode ?: "")

                    val onlySecondPhoneNumber = previousAddress.secondPhoneNumber?.removePrefix(
                        previousAddress.secondPhoneCountryCode ?: ""
                    ) ?: ""
                    phoneNumber = onlySecondPhoneNumber
                    vm.setNote(onlySecondPhoneNumber)
                }
            }

            b.note.text = previousAddress.note ?: ""
            vm.setPostalCode(previousAddress.note ?: "")

            b.address.text = previousAddress.address ?: ""
            vm.setAddress(previousAddress.address ?: "")

            vm.setName(previousAddress.title ?: "")
            b.name.text = previousAddress.title ?: ""
        }


        // Listener for city and district submit
        setFragmentResultListener("searchable_list") { _, bundle ->
            bundle.getString("extra_key")?.let { extra ->
                bundle.getString("id")?.let { selectedId ->
                    when (extra) {
                        // A result is handled only when both the extra_key and id strings are
                        // present. The id must parse as an unsigned number, or toULong throws.
                        cityTag -> {
                            vm.setCity(selectedId.toULong())
                        }

                        else -> { // district
                            // District ids are resolved against the selected city's own districts
                            // list. With no city chosen, a message asks the user to pick one
                            // first. An id not in that list, or a city whose districts are null,
                            // leaves the state unchanged; a match also clears districtError.
                            val districtId = selectedId.toULong()
                            val selectedCity = vm.state.value.selectedCity
                            if (selectedCity == null) {
                                vm.events.send(
                                    Consumable(
                                        AddAddressEvent.ShowMessage(
                                            message = vm.stringLoader.getString(
                                                R.string.first_select_city
                                            ),
                                            type = JallavoSnackbar.SnackbarType.MESSAGE,
                                        )
                                    )
                                )
                            } else {
                                val districts = selectedCity.districts
                                val district = districts?.firstOrNull { it.id == districtId }
                                if (district != null) {
                                    vm.state.value = vm.state.value.copy(
                                        selectedDistrict = district,
                                        districtError = "",
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Submission runs in viewModelScope rather than lifecycleScope, so it is not cancelled
        // when the fragment stops or its view is destroyed.
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, _ ->
            vm.viewModelScope.launch { vm.submitSelection() }
        }

        val events = vm.events
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED. It is cancelled on stop
            // and restarted on start, so snackbars and sheets are not shown while the UI is
            // stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is AddAddressEvent.ShowMessage -> {
                            JallavoSnackbar.make(
                                binding.root,
                                event.message,
                                event.type,
                            ).show()
                        }

                        is AddAddressEvent.GoBack -> navigateBack()

                        is AddAddressEvent.ShowCities -> {
                            val dialogTitle = getString(R.string.city)
                            // Each row carries the id as a string, which the result listener
                            // parses back with toULong; the row whose id matches selectedCityId
                            // starts checked.
                            val listItems = event.cities.map { city ->
                                CheckableItemRow(
                                    city.id.toString(),
                                    city.name.orEmpty(),
                                    city.id == event.selectedCityId,
                                )
                            }
                            val sheet = SearchableListSheet()
                            val sheetArguments = Bundle().apply {
                                putString("sheet_title", dialogTitle)
                                putBoolean("is_searchable", true)
                            }
                            // With sheet_extra set to cityTag, a result from this sheet whose
                            // extra_key equals cityTag is routed to setCity.
                            sheetArguments.putString("sheet_extra", cityTag)
                            sheetArguments.putParcelableArrayList("sheet_content_list", ArrayList(listItems))
                            sheet.arguments = sheetArguments
                            sheet.show(parentFragmentManager, "")
                        }

                        is AddAddressEvent.ShowDistricts -> {
                            val dialogTitle = getString(R.string.neighborhoods)
                            val listItems = event.districts.map { district ->
                                CheckableItemRow(
                                    district.id.toString(),
                                    district.name.orEmpty(),
                                    district.id == event.selectedDistrictId,
                                )
                            }
                            val sheet = SearchableListSheet()
                            val sheetArguments = Bundle().apply {
                                putString("sheet_title", dialogTitle)
                                putBoolean("is_searchable", true)
                            }
                            // districtTag differs from cityTag, so a result carrying it lands in
                            // the district branch of the result listener.
                            sheetArguments.putString("sheet_extra", districtTag)
                            sheetArguments.putParcelableArrayList("sheet_content_list", ArrayList(listItems))
                            sheet.arguments = sheetArguments
                            sheet.show(parentFragmentManager, "")
                        }

                        is AddAddressEvent.ConfirmAddress -> {
                            // A button2 result from a confirmation sheet reaches the listener
                            // registered above, which calls submitSelection.
                            ConfirmationSheet.newInstance(
                                getString(R.string.confirm_address),
                                event.address,
                                null,
                                getString(R.string.no),
                                getString(R.string.yes),
                                R.drawable.ic_confirm,
                            ).show(parentFragmentManager, "")
                        }
                    }
                }
            }
        }

        val state = vm.state
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission reassigns each property below, so the views mirror the latest
                // state rather than accumulating changes.
                state.collect {
                    // While loading, the form and confirm areas are hidden and only the progress
                    // indicator shows.
                    binding.confirmLayout.isVisible = !it.loading
                    binding.confirmLayout.isVisible = !it.loading
                    binding.formLayout.isVisible = !it.loading
                    binding.progress.isVisible = it.loading

                    // Error texts come straight from the state, so the view model controls when
                    // each field's error appears or clears.
                    binding.phoneLayout.errorText = it.phoneError
                    binding.secondaryPhoneLayout.errorText = it.secondPhoneError
                    binding.nameLayout.errorText = it.addressTitleError
                    binding.cityLayout.errorText = it.cityError
                    binding.districtLayout.errorText = it.districtError
                    binding.addressLayout.errorText = it.addressError

                    binding.confirmAddress.setLoading(it.confirmButtonLoading)

                    // The selection names come from the state, so a city or district picked in a
                    // sheet appears once the state updates; with nothing selected, the text is
                    // empty.
                    binding
                        .city
                        .text = it.selectedCity?.name ?: ""
                    binding
                        .district
                        .text = it.selectedDistrict?.name ?: ""
                }
            }
        }
    }
}
