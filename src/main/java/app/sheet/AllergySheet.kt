/*
 * Shows a bottom sheet with eight fixed allergy choices in a two-column checkable grid and a
 * free-text field, and hands the user's answer to the parent fragment. The title and both button
 * labels come from arguments. A button whose argument is missing is never configured. Button 1
 * reports an empty list and empty text. Button 2 reports the current selection and the field's
 * text. The adapter's callbacks keep selectedItems current and warn with a toast when the
 * selection limit is hit.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import me.jallavo.design.listutil.CheckableListAdapter
import app.list.CheckableListDecoration
import com.fedshi.res.R
import me.jallavo.design.databinding.KdsKubeAllergySheetBinding
import me.jallavo.design.listutil.CheckableItemRow

/**
 * Both buttons report through the "allergy_request" fragment result, then dismiss the sheet.
 */
class AllergySheet : BaseBottomSheet() {

    private var allergyBinding: KdsKubeAllergySheetBinding? = null
    /**
     * Starts empty and is replaced on each selection change, so the button 2 listener reads the
     * latest selection at click time.
     */
    private var selectedItems: MutableList<CheckableItemRow> = mutableListOf()

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        allergyBinding = KdsKubeAllergySheetBinding.inflate(inflater, container, false)
        return allergyBinding!!.root
    }

    override fun onDestroyView() {
        // The button listeners use `!!` on this binding, so they must not run after the view is
        // destroyed.
        allergyBinding = null
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getString("sheet_title")?.let { setSheetTitle(it) }
        // Whatever the user checked or typed, this button sends an empty list and an empty string,
        // then closes the sheet.
        arguments?.getString("button_1_title")
            ?.let { configureButton1(it) { parentFragment?.setFragmentResult("allergy_request",
                bundleOf("allergy_data_list" to emptyList<String>(), "allergy_data_string" to "")
            )
                dismiss()
            } }
        arguments?.getString("button_2_title")
            ?.let { configureButton2(it) {
                // Both values are read when the button is clicked, not when the button is
                // configured. If nothing was checked, the list is empty.
                parentFragment?.setFragmentResult("allergy_request",
                    bundleOf(
                        "allergy_data_list" to selectedItems,
                        "allergy_data_string" to allergyBinding!!.other.text
                    )
                )
                dismiss()
            }
            }

        // The labels are resolved from resources and shown to the user. The first argument of each
        // row below is a fixed key that stays the same in every language.
        val dairy = requireContext().resources.getString(R.string.dairy)
        val eggs = requireContext().resources.getString(R.string.eggs)
        val fish = requireContext().resources.getString(R.string.fish)
        val onion = requireContext().resources.getString(R.string.onion)
        val garlic = requireContext().resources.getString(R.string.garlic)
        val lactose = requireContext().resources.getString(R.string.lactose)
        val gluten = requireContext().resources.getString(R.string.gluten)
        val peanut = requireContext().resources.getString(R.string.peanut)
        val itemsList = listOf(
            CheckableItemRow("dairy", dairy),
            CheckableItemRow("eggs", eggs),
            CheckableItemRow("fish", fish),
            CheckableItemRow("onion", onion),
            CheckableItemRow("garlic", garlic),
            CheckableItemRow("lactose", lactose),
            CheckableItemRow("gluten", gluten),
            CheckableItemRow("peanut", peanut),
        )

        allergyBinding!!.intolerancesList.run {
            // Two columns, so the eight rows fill four lines.
            layoutManager = GridLayoutManager(requireContext(), 2)
            val adapter = CheckableListAdapter(
                itemsList,
                false,
                3
            )
            this.adapter = adapter
            this.removeItemDecoration(CheckableListDecoration())
            this.addItemDecoration(CheckableListDecoration())

            // Copies the adapter's reported selection into a new list, so this field never shares
            // a list with the adapter.
            adapter.onSelectionChanged = {
                selectedItems.clear()
                selectedItems = it.toMutableList()
            }
            // The callback's value fills the placeholder in the localized message.
            adapter.onLimitReached = {
                Toast.makeText(
                    requireContext(),
                    String.format(getString(R.string.you_can_not_select_more_than), it),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }
}
