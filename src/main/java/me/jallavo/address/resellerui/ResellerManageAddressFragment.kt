/*
 * Lists a reseller's saved addresses with a phone-number search, and lets the user pick one and
 * confirm it in selection mode, start a new address, or delete one after a confirmation sheet.
 * onViewCreated first wires the toolbar, search field and buttons to ManageAddressViewModel
 * events. It then collects vm.state while the view is STARTED, hiding a fixed set of views before
 * showing the ones the state calls for and rebuilding the list adapter. A second collector handles
 * one-off events: navigating up, snackbars, a deep link, or opening the new-address screen with
 * the searched country code and phone. A deletion confirmed in the sheet returns as a fragment
 * result that carries the address id as a string.
 */
package me.jallavo.address.resellerui

import app.addaddress.AddAddressEvent
import app.reseller.address.AddressAdapter
import app.reseller.address.CountryCodeEditHandler
import app.reseller.address.HiltManageAddressFragment
import app.reseller.address.ManageAddressFragmentArgs
import app.reseller.address.PhoneEditHandler
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fedshi.res.R
import app.deeplink.AddressDeeplink
import java.io.Serializable
import me.jallavo.address.addresscommon.ManageAddressViewEvent
import me.jallavo.address.addresscommon.ManageAddressViewModel
import me.jallavo.address.databinding.FragmentAddressReselllerManageAddressBinding
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.entities.Address
import kotlinx.coroutines.launch
import app.sheet.BaseBottomSheet
import app.sheet.ConfirmationSheet
import app.ui.listeners.JallavoSnackbar

class ResellerManageAddressFragment : HiltManageAddressFragment(R.layout.fragment_address_reselller_manage_address) {

    val binding: FragmentAddressReselllerManageAddressBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentAddressReselllerManageAddressBinding::class.java)::bind
    )

    private val navArgs by navArgs<ManageAddressFragmentArgs>()
    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation
     * and configuration changes.
     */
    val vm: ManageAddressViewModel by viewModels()

    fun setupAddressList(addressList: List<AddressAdapter.AddressItem>) = with(binding) {
        // A new adapter is built on every state emission that shows a list, so both callbacks
        // below are reattached each time; selection mode comes from the navigation arguments.
        val addressAdapter = AddressAdapter(
            addressList,
            selectionMode = navArgs.isSelectionMode
        )

        recycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        recycler.adapter = addressAdapter

        // Checking an item stores its id in the view model and unchecking clears it; confirm is
        // enabled only while state.selectedAddress is non-null.
        addressAdapter.onItemChecked = { address, isChecked ->
            if (isChecked) {
                vm.setSelectedAddressId(address.id)
            } else {
                vm.setSelectedAddressId(null)
            }
        }

        // The sheet carries the id as text, and its second (yes) button's result is handled by the
        // fragment result listener at the end of onViewCreated, which parses it back to a ULong.
        addressAdapter.onItemClick = { address ->
            ConfirmationSheet.newInstance(
                itemId = address.id.toString(),
                sheetTitle = getString(R.string.delete_address),
                sheetSubtitle = getString(R.string.delete_address_title),
                subtitleDesc = getString(R.string.delete_address_subtitle),
                button1Text = getString(R.string.no),
                button2Text = getString(R.string.yes),
                drawable = R.drawable.delete_confirmation,
                sheetType = BaseBottomSheet.ButtonRole.NEGATIVE
            ).show(parentFragmentManager, "")
        }
    }

    /**
     * An item is checked only in selection mode and only when its id matches selectedAddress.
     * Example: selection mode on, selected id 7 and addresses 5 and 7 give unchecked and checked;
     * with selection mode off, both are unchecked.
     */
    fun buildAddressItems(
        selectedAddress: Address?,
        addresses: List<Address>
    ): List<AddressAdapter.AddressItem> {
        val addressList = mutableListOf<AddressAdapter.AddressItem>()

        addresses.forEach { address ->
            addressList.add(
                AddressAdapter.AddressItem(
                    address,
                    selectedAddress?.id == address.id && navArgs.isSelectionMode,
                    null,
                    R.drawable.ic_check_circle,
                )
            )
        }

        return addressList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.onBackClickListener = {
                navigateBack()
            }
            // The plus icon and both add-customer buttons send the same OnCreateAddressClick
            // event.
            toolbar.setToolbarButtonIcon(R.drawable.ic_plus, null) {
                vm.onEvent(ManageAddressViewEvent.OnCreateAddressClick)
            }
            // The search field's start icon clears the search rather than starting one.
            searchPhoneLayout.onStartIconClickListener = {
                vm.resetSearch()
            }
            searchPhone.setImeOption(EditorInfo.IME_ACTION_DONE)
            confirm.setOnClickListener {
                vm.onEvent(ManageAddressViewEvent.OnConfirmAddressClick)
            }
            addNewCustomer.setOnClickListener {
                vm.onEvent(ManageAddressViewEvent.OnCreateAddressClick)
            }
            noSearchResultLayout.addNewCustomer.setOnClickListener {
                vm.onEvent(ManageAddressViewEvent.OnCreateAddressClick)
            }
            // The confirm bar and the toolbar title both depend on the selection-mode argument,
            // which is fixed for the life of the fragment.
            confirmLayout.isVisible = navArgs.isSelectionMode

            toolbar.setTitle(
                if (navArgs.isSelectionMode) {
                    getString(R.string.add_customer_address)
                } else {
                    getString(R.string.customer_addresses)
                }
            )
        }

        lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so no view is touched while the fragment is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.state.collect { state ->
                    with(binding) {
                        // These views are hidden first so that each branch below only has to turn
                        // on its own views; without this, views from an earlier state would stay
                        // visible.
                        recycler.isVisible = false
                        progress.isVisible = false
                        addressTitle1.isVisible = false
                        divider1.isVisible = false
                        addNewCustomer.isVisible = false
                        noSearchResultLayout.root.isVisible = false

                        // The edit handlers receive this fragment and are reassigned on every
                        // emission.
                        searchPhone.countryCodeChangedCallback =
                            CountryCodeEditHandler(this@ResellerManageAddressFragment)
                        searchPhone.phoneCodeChangedCallback =
                            PhoneEditHandler(this@ResellerManageAddressFragment)

                        // Null search values are shown as empty text.
                        searchPhone.countryCode =
                            state.searchCountryCode.orEmpty()

                        searchPhone.phoneNumber =
                            state.searchMobile.orEmpty()

                        // The clear icon shows when either part has text; country code "" with
                        // mobile "5" shows it, and both empty hides it.
                        searchPhoneLayout.setStartIconVisibility(
                            state.searchCountryCode.isNullOrEmpty().not() || state.searchMobile.isNullOrEmpty().not()
                        )

                        when {
                            // Loading takes precedence: only the progress view is shown, and
                            // confirm, the search spinner and the list keep their previous values.
                            state.loading -> {
                                progress.isVisible = true
                            }

                            else -> {
                                searchPhoneLayout.startIconViewLoading = state.showSearchLoading
                                confirm.isEnabled = state.selectedAddress != null
                                // Order matters here: the no-result state wins over search
                                // results, which win over the default list.
                                when {
                                    state.showNoResultState -> {
                                        divider1.isVisible = true
                                        noSearchResultLayout.root.isVisible = true
                                    }

                                    state.showFilterResult -> {

                                        addressTitle1.isVisible = true
                                        divider1.isVisible = true
                                        addNewCustomer.isVisible = true
                                        // In search results the add-customer button is always
                                        // shown, while the list is shown only when results exist.
                                        recycler.isVisible = state.addresses.isNotEmpty()

                                        addressTitle1.setText(R.string.search_result)
                                        setupAddressList(
                                            buildAddressItems(
                                                state.selectedAddress,
                                                state.addresses
                                            )
                                        )
                                    }

                                    else -> {
                                        divider1.isVisible = true
                                        // In the default list, title and list appear only when
                                        // there are addresses; otherwise the add-customer button
                                        // takes their place.
                                        addressTitle1.isVisible = state.addresses.isNotEmpty()

                                        recycler.isVisible = state.addresses.isNotEmpty()
                                        addNewCustomer.isVisible =
                                            state.addresses.isEmpty()

                                        addressTitle1.setText(R.string.addresses)
                                        setupAddressList(
                                            buildAddressItems(
                                                state.selectedAddress,
                                                state.addresses
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are one-off actions, kept apart from state so that they do not replay on
                // every redraw of the view.
                vm.events.collect { event ->
                    when (event) {
                        is AddAddressEvent.ConfirmAddress -> {
                            findNavController().navigateUp()
                        }

                        is AddAddressEvent.ShowSnackBar -> {
                            JallavoSnackbar.make(binding.root, event.message, event.type).show()
                        }

                        is AddAddressEvent.Close -> internalDeepLink.navigate(AddressDeeplink(1), null)
                        is AddAddressEvent.GoToResellerNewAddress -> {
                            // The new-address screen gets the searched country code and phone,
                            // plus an explicit null "address". That null is put as Parcelable or
                            // Serializable depending on what Address implements; if it implements
                            // neither, an UnsupportedOperationException is thrown.
                            val navController = findNavController()
                            val arguments = Bundle().apply {
                                putString("countryCode", event.countryCode)
                                putString("phoneNumber", event.phoneNumber)
                            }
                            // No address is passed when creating a new one
                            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                                arguments.putParcelable("address", null)
                            } else {
                                if (!Serializable::class.java.isAssignableFrom(Address::class.java)) {
                                    throw UnsupportedOperationException(
                                        Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                arguments.putSerializable("address", null)
                            }
                            navController.navigate(
                                R.id.action_to_resellerNewAddressFragment,
                                arguments,
                                null
                            )
                        }
                    }
                }
            }
        }

        // Confirmed deletion from the confirmation sheet
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, bundle ->
            val argument = bundle.getString("id")?.toULongOrNull() ?: return@setFragmentResultListener
            // A missing or non-numeric id returns early before this point, so nothing is deleted.
            // The call runs in the view model's scope, so it is tied to the view model's lifetime
            // rather than to the view.
            vm.viewModelScope.launch {
                vm.deleteAddress(argument)
            }
        }
    }

}
