package me.jallavo.address.resellerui.customers

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fedshi.res.R
import app.customers.ui.InjectableFragment
import app.customers.ui.ManageCustomersAction
import app.customers.ui.ManageCustomersModelBuilder
import kotlinx.coroutines.launch
import me.jallavo.address.databinding.FragmentAddressManageCustomersBinding
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.entities.Address
import app.ui.listeners.JallavoSnackbar
import app.ui.helpers.setVisible
import java.io.Serializable

class ManageCustomersFragment : InjectableFragment(R.layout.fragment_address_manage_customers) {

    val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentAddressManageCustomersBinding::class.java)::bind
    )
    /**
     * Scoped to nav_graph_address, so other destinations in that graph share this instance and its
     * state outlives this fragment while the graph is on the back stack.
     */
    val viewModel by navGraphViewModels<ManageCustomersViewModel>(R.id.nav_graph_address) {
        defaultViewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.onBackClickListener = { navigateBack() }
        binding.addCustomerButton.setOnClickListener { navigateToNewAddress() }

        val stateFlow = viewModel.state
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return, so the views are only
            // updated while the fragment is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    binding.toolbar.setToolbarButtonIcon(
                        if (state.selectedCity == null) R.drawable.ic_filter else R.drawable.ic_filter_red,
                        null
                    ) { navigateToCityBottomSheet() }
                    binding.progress.setVisible(state.loading)
                    // A new controller is built for every state emission and replaces the previous
                    // one.
                    binding.epoxyList.withModels(ManageCustomersModelBuilder(state, this@ManageCustomersFragment))
                }
            }
        }

        val eventFlow = viewModel.events
        lifecycleScope.launch {
            // Events arriving while stopped are handled only after collection resumes.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { event ->
                    when (event) {
                        is ManageCustomersAction.GoToResellerNewAddress -> {
                            val navController = findNavController()
                            val address = event.address
                            val bundle = Bundle()
                            bundle.putString("countryCode", "")
                            bundle.putString("phoneNumber", "")
                            // The address travels as Parcelable when possible, otherwise as Serializable
                            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                                bundle.putParcelable("address", address as Parcelable)
                            } else {
                                if (!Serializable::class.java.isAssignableFrom(Address::class.java)) {
                                    // Address must implement Parcelable or Serializable, otherwise
                                    // navigating to the new-address screen throws here.
                                    throw UnsupportedOperationException(
                                        Address::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                bundle.putSerializable("address", address as Serializable)
                            }
                            navController.navigate(
                                R.id.action_manageCustomersFragment_to_resellerNewAddressFragment,
                                bundle,
                                null
                            )
                        }

                        is ManageCustomersAction.ShowSnackBar ->
                            JallavoSnackbar.make(
                                binding.root,
                                event.message,
                                event.type
                            ).show()

                        else -> {}
                    }
                }
            }
        }

        // Listens for the confirmation sheet's second-button result. A missing "id", or one that
        // is not an unsigned number, is ignored. Deletion runs in viewModelScope, so it is not
        // cancelled when this view goes away.
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, bundle ->
            bundle.getString("id")?.toULongOrNull()?.let { customerId ->
                viewModel.viewModelScope.launch { viewModel.deleteAddress(customerId) }
            }
        }
    }

    /**
     * Opened from the toolbar filter icon, which turns red once a city is selected.
     */
    private fun navigateToCityBottomSheet() {
        CityBottomSheet(
            fragmentManager = childFragmentManager,
        ).showIfNotShowing()
    }

    private fun navigateToNewAddress() {
        viewModel.goToNewAddress()
    }

}
