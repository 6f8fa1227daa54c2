/*
 * Floating bottom sheet that lists checkable rows passed in the arguments, with an optional search
 * box that filters them by title. Picking a row passes its id, its title and the sheet_extra
 * argument to deliverFragmentResult under the searchable_list key, then dismisses the sheet. The
 * full list is kept in checkableItems, so each search filters the original rows rather than the
 * last filtered set.
 */
package app.sheet

import me.jallavo.design.listutil.CheckableListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helpers.hideKeyboard
import app.ui.helpers.setVisible
import com.fedshi.res.R
import me.jallavo.design.databinding.KdsKubeSheetSearchableListSheetBinding
import me.jallavo.design.listutil.CheckableItemRow
import util.deliverFragmentResult

class SearchableListSheet : BaseBottomSheet() {

    private var binding7: KdsKubeSheetSearchableListSheetBinding? = null
    private var checkableItems: ArrayList<CheckableItemRow>? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding7 = KdsKubeSheetSearchableListSheetBinding.inflate(inflater, container, false)
        return binding7!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getString("sheet_title")?.let(::setSheetTitle)

        arguments?.getBoolean("is_searchable")?.let { searchable ->
            if (searchable) {
                binding7!!.durationList.updateLayoutParams {
                    // A searchable list gets a fixed height of one third of the screen height; for
                    // example, a 2400 px screen gives 800 px. Otherwise the layout's own height is
                    // kept.
                    height = resources.displayMetrics.heightPixels / 3
                }
            }
            binding7!!.searchBox.setVisible(searchable)
        }

        arguments?.getParcelableArrayList<CheckableItemRow>("sheet_content_list")?.let { items ->
            checkableItems = items
            showItems(items)
        }

        // Matching is a case-sensitive substring test on the title. An empty term matches every
        // row, which restores the full list, and it also hides the keyboard.
        binding7!!.searchBox.onTextChangeCallback = { term: String ->
            if (term.isEmpty()) hideKeyboard()
            showItems(checkableItems?.filter { row ->
                row.title.contains(term)
            } as ArrayList<CheckableItemRow>)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jallavo_FloatBottomSheetDialog)
    }

    private fun showItems(items: ArrayList<CheckableItemRow>) {
        // Each call builds a new layout manager and adapter, so the list and any state held by the
        // adapter are replaced on every search keystroke.
        binding7!!.durationList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = CheckableListAdapter(items, true, -1, true, false)
        binding7!!.durationList.adapter = adapter
        // Only the first selected row is used. An empty selection sends nothing and leaves the
        // sheet open.
        adapter.onSelectionChanged = { selectedList ->
            selectedList.getOrNull(0)?.let { selectedItem ->
                fragmentManager?.deliverFragmentResult("searchable_list", bundleOf(
                    "id" to selectedItem.id,
                    "value" to selectedItem.title,
                    "extra_key" to arguments?.getString("sheet_extra")
                ))
                dismiss()
            }
        }
    }
}
