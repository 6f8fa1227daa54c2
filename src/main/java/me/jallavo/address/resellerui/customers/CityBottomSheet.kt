/*
 * The sheet reads its rows from the parent ManageCustomersFragment's view model state, writes the
 * picked city back into that state, reloads the addresses and dismisses itself. The binding exists
 * only between onCreateContentView and onDestroyView.
 */
package me.jallavo.address.resellerui.customers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.sheet.BaseBottomSheet
import app.ui.helpers.setVisible
import com.fedshi.res.R
import me.jallavo.design.databinding.KdsKubeSheetSearchableListSheetBinding
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.design.listutil.CheckableListAdapter

/**
 * The customers list's city filter, opened from the toolbar's filter icon on the customers
 * screen's child fragment manager: the cities its view model loaded, the filtered one checked.
 * Picking a city filters the list by it; unchecking the checked one clears the filter.
 */
class CityBottomSheet(private val fragmentManager: FragmentManager? = null) : BaseBottomSheet() {
    private var binding: KdsKubeSheetSearchableListSheetBinding? = null

    /**
     * The cast throws unless the sheet was shown on a ManageCustomersFragment's child fragment
     * manager, so it must not be shown from anywhere else.
     */
    private val viewModel get() = (requireParentFragment() as ManageCustomersFragment).viewModel

    /**
     * Does nothing when the sheet was built without a manager. The tag lookup keeps repeated taps
     * from stacking a second sheet.
     */
    fun showIfNotShowing() {
        val manager = fragmentManager ?: return
        if (manager.findFragmentByTag(TAG) == null) show(manager, TAG)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = KdsKubeSheetSearchableListSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setSheetTitle(getString(R.string.city))
        binding!!.searchBox.setVisible(false)
        val cities = viewModel.state.value.cities.orEmpty()
        val selectedId = viewModel.state.value.selectedCity?.id
        // Each row's id is the city id as a string, which the selection callback later matches
        // back to its city.
        val rows = cities.map { CheckableItemRow(it.id.toString(), it.name.orEmpty(), it.id == selectedId) }
        binding!!.durationList.layoutManager = LinearLayoutManager(requireContext())
        // Single selection, no limit, icon shown, not multiline. Nothing is locked or required, so
        // the checked row can be unchecked.
        binding!!.durationList.adapter = CheckableListAdapter(rows, true, -1, true, false).apply {
            // Unchecking the selected city gives an empty list, so id is null, find matches
            // nothing, and selectedCity becomes null, which clears the filter.
            onSelectionChanged = { checked ->
                val id = checked.firstOrNull()?.id
                viewModel.state.value = viewModel.state.value.copy(selectedCity = cities.find { it.id.toString() == id })
                viewModel.loadAddresses()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the destroyed view isn't held; the !! reads above rely on being between
        // create and destroy.
        binding = null
    }

    companion object {
        const val TAG = "city_bottom_sheet"
    }
}
