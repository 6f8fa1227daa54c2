/*
 * Shows a bottom sheet with a title, optional subtitle lines and one list of checkable rows, all
 * set from the arguments bundle that Factory.create fills. onContentViewCreated reads those keys
 * back, picks one of two RecyclerViews by the multiline flag, sizes it and installs a
 * CheckableListAdapter on it. The second button reads the first checked row from that same adapter
 * and sends it to the parent fragment under "checkable_list". The first button only dismisses.
 */
package app.sheet

import util.deliverFragmentResult
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reseller.address.BundleFactory
import app.ui.helpers.ViewExtensions.setVisible
import com.fedshi.res.R
import me.jallavo.design.databinding.KdsKubeSheetCheckableItemsBinding
import me.jallavo.design.listutil.CheckableListAdapter
import me.jallavo.design.listutil.CheckableItemRow

class ChecklistSheet : BaseBottomSheet() {

    /**
     * Assigned in onCreateContentView. Every other use dereferences it with !!, so none of them
     * may run before that inflation.
     */
    private var binding: KdsKubeSheetCheckableItemsBinding? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = KdsKubeSheetCheckableItemsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each key is optional, and a missing or null value skips its block, leaving the view as
        // the layout defines it. Factory.create stores a null subtitleDesc as a null entry, which
        // getString returns as null, so the description then keeps its layout visibility.
        arguments?.getString("sheet_title")?.let(::setSheetTitle)
        arguments?.getString("sheet_subtitle")?.let {
            binding!!.subtitle.text = it
            setVisible(binding!!.subtitle, !it.isBlank())
        }
        arguments?.getString("sheet_subtitle_desc")?.let {
            setVisible(binding!!.subtitleDesc, !it.isBlank())
            binding!!.subtitleDesc.text = it
        }
        arguments?.getString("button_1_title")?.let {
            configureButton1(it) { dismiss() }
        }
        arguments?.getString("button_2_title")?.let {
            configureButton2(it) {
                // The flag is read again at click time so the adapter is taken from whichever
                // RecyclerView received it in the list block below.
                val hasMultiline = arguments?.getBoolean("sheet_has_multiline") == true
                val listAdapter = if (hasMultiline) binding!!.rvMultilineDuration.adapter as CheckableListAdapter
                else binding!!.rvDuration.adapter as CheckableListAdapter

                // Only the first checked row is reported, and with none checked both id and title
                // are null. With no parent fragment the safe call skips delivery, but the sheet
                // still dismisses.
                parentFragment?.deliverFragmentResult(
                    "checkable_list",
                    bundleOf(
                        "checkable_integer" to listAdapter.checkedItems().firstOrNull()?.id,
                        "checkable_string" to listAdapter.checkedItems().firstOrNull()?.title,
                        "extra_key" to arguments?.getString("sheet_extra")
                    )
                )
                dismiss()
            }
        }

        arguments?.getParcelableArrayList<CheckableItemRow>("sheet_content_list")?.let { label ->
            val hasMultiline = arguments?.getBoolean("sheet_has_multiline") == true

            // Only one of the two lists is shown, but both get a vertical layout manager.
            setVisible(binding!!.rvMultilineDuration, hasMultiline)
            setVisible(binding!!.rvDuration, !hasMultiline)
            binding!!.rvDuration.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding!!.rvMultilineDuration.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val params = if (hasMultiline) binding!!.rvMultilineDuration.layoutParams
            else binding!!.rvDuration.layoutParams

            // Short single-line lists wrap their content. Longer lists and every multiline list
            // get a fixed height of seven rows, each one btn_large_box_height plus padding4dp. For
            // example, if those were 48px and 4px, the list would be 7 × 52 = 364px tall and would
            // scroll beyond that.
            if (label.size <= 7 && !hasMultiline) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                val btnHeight = requireContext().resources.getDimensionPixelSize(R.dimen.btn_large_box_height)
                val padding = requireContext().resources.getDimensionPixelSize(R.dimen.padding4dp)
                params.height = padding * 7 + btnHeight * 7
            }

            // The adapter must go on the same RecyclerView that the button 2 callback later casts,
            // so both places have to use the same multiline flag.
            if (hasMultiline) {
                binding!!.rvMultilineDuration.adapter = CheckableListAdapter(
                    label,
                    true,
                    -1,
                    true,
                    selectionRequired = true
                )
            } else {
                binding!!.rvDuration.adapter = CheckableListAdapter(
                    label,
                    true,
                    -1,
                    true,
                    selectionRequired = true
                )
            }


        }
    }

    companion object Factory {

        /**
         * Builds the sheet with its arguments. The keys written here are the ones
         * onContentViewCreated reads, so renaming a key on one side alone silently drops that
         * setting.
         */
        fun create(
            sheetTitle: String,
            sheetSubtitle: String,
            subtitleDesc: String? = null,
            checkableItems: List<CheckableItemRow>,
            button1Text: String,
            button2Text: String,
            extraData: String = "",
            showMultiline: Boolean = false
        ) = ChecklistSheet().apply {
            arguments = BundleFactory.createStringBundle(
                "sheet_title", sheetTitle,
                "sheet_subtitle", sheetSubtitle
            ).apply {
                putString("sheet_subtitle_desc", subtitleDesc)
                putString("button_1_title", button1Text)
                putString("button_2_title", button2Text)
                putString("sheet_extra", extraData)
                putBoolean("sheet_has_multiline", showMultiline)
                // putParcelableArrayList needs an ArrayList of Parcelable, so the rows are copied
                // into a new one. The list block reads it back as CheckableItemRow.
                putParcelableArrayList(
                    "sheet_content_list",
                    ArrayList<Parcelable>().apply { addAll(checkableItems) })
            }
        }

    }
}
