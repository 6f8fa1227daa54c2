/*
 * Builds the customers filter screen, where a city is chosen and the result is applied through the
 * shared ManageCustomersViewModel. The view model's state flow drives the dropdown text, and its
 * events flow shows snackbars or opens a searchable city sheet. The sheet reports the pick back
 * through the "searchable_list" fragment result, which writes a temporary city id into the state.
 * The undo icon, the dropdown and the results button all hand their clicks to
 * CustomersFilterClickListener, each with its own index.
 */
package me.jallavo.address.resellerui.customers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navGraphViewModels
import app.base.DeepLinkFragment
import com.fedshi.res.R
import kotlinx.coroutines.launch
import app.customers.ui.CustomersFilterClickListener
import app.customers.ui.ManageCustomersAction
import me.jallavo.address.databinding.FragmentAddressCustomersFilterBinding
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.entities.City
import app.sheet.SearchableListSheet
import app.ui.listeners.JallavoSnackbar

class CustomersFilterFragment : DeepLinkFragment(R.layout.fragment_address_customers_filter) {

    val binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentAddressCustomersFilterBinding::class.java)::bind
    )

    // Scoped to the address nav graph back stack entry
    val viewModel: ManageCustomersViewModel by navGraphViewModels(R.id.nav_graph_address) {
        defaultViewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            onBackClickListener = { navigateBack() }

            setToolbarButtonIcon(
                R.drawable.ic_undo,
                null,
                CustomersFilterClickListener(this@CustomersFilterFragment, 0)
            )
        }

        binding.cityDropDown.setOnClickListener(CustomersFilterClickListener(this, 1))

        val stateFlow = viewModel.state
        // Each flow gets its own coroutine because collect suspends until the block is cancelled,
        // so a second collect in the same block would never start.
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, is cancelled when it drops
            // below that, and starts again on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    binding.cityDropDown.text = state.selectedCity?.name.orEmpty()
                }
            }
        }

        val eventsFlow = viewModel.events
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { action ->
                    when (action) {
                        is ManageCustomersAction.ShowSnackBar -> JallavoSnackbar.make(
                            binding.root,
                            action.message,
                            action.type
                        ).show()
                        is ManageCustomersAction.OpenCityDialog -> {
                            val title = getString(R.string.city)
                            // A row is checked only where its id equals citySelectedId; for cities
                            // 1, 2 and 3 with 2 selected, only row "2" is checked.
                            val items = action.cities.map { city: City ->
                                CheckableItemRow(
                                    id = city.id.toString(),
                                    title = city.name.orEmpty(),
                                    checked = (city.id == action.citySelectedId)
                                )
                            }
                            val sheet = SearchableListSheet()
                            val sheetArgs = Bundle()
                            sheetArgs.putString("sheet_title", title)
                            sheetArgs.putBoolean("is_searchable", true)
                            sheetArgs.putString("sheet_extra", "")
                            // putParcelableArrayList takes an ArrayList, so the mapped list is
                            // copied into one.
                            sheetArgs.putParcelableArrayList(
                                "sheet_content_list",
                                ArrayList<CheckableItemRow>().apply { addAll(items) }
                            )
                            sheet.arguments = sheetArgs
                            sheet.show(parentFragmentManager, "")
                        }
                        else -> {}
                    }
                }
            }
        }

        binding.seeResultButton.setOnClickListener(CustomersFilterClickListener(this, 2))

        // City picked in the searchable list sheet
        setFragmentResultListener("searchable_list")
        { _, bundle ->
            val id = bundle.getString("id")
            // A result without an "id" leaves the state and the dropdown unchanged.
            if (id != null) {
                // The id must be unsigned decimal text for toULong; only filteredTempCityId
                // changes, and selectedCity stays as it was.
                viewModel.state.value = viewModel.state.value.copy(filteredTempCityId = id.toULong())

                val name = bundle.getString("value")
                // The dropdown shows the picked name straight away; when "value" is missing, the
                // text is left as it was.
                name?.let { binding.cityDropDown.text = it }
            }
        }
    }
}
