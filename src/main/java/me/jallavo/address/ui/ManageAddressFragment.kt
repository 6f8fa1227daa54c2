/*
 * Shows the saved-address list and, in selection mode, lets the user confirm one address, which is
 * handed back to the calling screen as a fragment result. Navigation arguments set the toolbar
 * title and the confirm bar's visibility once the view exists. Two coroutines then follow the view
 * model: one redraws the screen from its state, the other handles one-off events such as
 * confirming an address or showing a snackbar. A fragment-result listener turns a delete
 * confirmation carrying an id into a view-model delete call.
 */
package me.jallavo.address.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.addaddress.AddAddressEvent
import app.ui.helpers.setVisible
import app.ui.listeners.JallavoSnackbar
import addressui.AddressModelsBuilder
import addressui.ManageAddressClickListener
import addressui.ManageAddressFragmentArgs
import addressui.ManageAddressFragmentBase
import kotlinx.coroutines.launch
import me.jallavo.address.addresscommon.ManageAddressViewModel
import me.jallavo.address.databinding.FragmentAddressManageAddressBinding
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty

class ManageAddressFragment : ManageAddressFragmentBase(com.fedshi.res.R.layout.fragment_address_manage_address) {
    private val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentAddressManageAddressBinding::class.java)::bind)
    val navArgs by navArgs<ManageAddressFragmentArgs>()

    val viewModel by viewModels<ManageAddressViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.onBackClickListener = { navigateBack() }
            // Both clicks go to the same listener class, and only the integer passed alongside the
            // fragment tells them apart.
            fillableItem.setOnClickListener(ManageAddressClickListener(this@ManageAddressFragment, 0))
            confirmButton.setOnClickListener(ManageAddressClickListener(this@ManageAddressFragment, 1))
            confirmLayout.setVisible(navArgs.isSelectionMode)
            toolbar.title =
                if (navArgs.isSelectionMode) getString(com.fedshi.res.R.string.manage_address) else getString(com.fedshi.res.R.string.address)
        }

        lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the fragment drops below STARTED and starts
            // again when it comes back, so views are never updated while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emitted state sets the confirm button's enabled flag from whether an
                // address is selected and toggles the progress bar.
                viewModel.state.collect { state ->
                    binding.confirmButton.isEnabled = state.selectedAddress != null
                    binding.progressBar.setVisible(state.loading)
                    // The list is rebuilt only after loading ends, so a loading state leaves the
                    // previous rows on screen.
                    if (!state.loading) {
                        binding.recyclerView.withModels(AddressModelsBuilder(this@ManageAddressFragment, state))
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is AddAddressEvent.ConfirmAddress -> {
                            // The caller must listen under the same request code it passed in; the
                            // address is stored under the "data" key before navigating back.
                            setFragmentResult(navArgs.requestCode, bundleOf("data" to it.address))
                            findNavController().navigateUp()
                        }
                        is AddAddressEvent.ShowSnackBar -> JallavoSnackbar.make(binding.root, it.message, it.type).show()
                        else -> {}
                    }
                }
            }
        }
        setFragmentResultListener("confirmation_sheet_button2_request_code") { _, bundle ->
            val id = bundle.getString("id")
            // A bundle without an id is ignored, and toLong throws if the id is not numeric.
            if (id != null) {
                viewModel.deleteAddress(id.toLong())
            }
        }
    }
}
