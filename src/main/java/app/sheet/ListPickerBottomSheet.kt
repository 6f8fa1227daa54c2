/*
 * Bottom sheet that shows a list of id-label pairs in a picker and returns the chosen pair to the
 * caller as a fragment result. Items are handed in through setItems and kept across recreation
 * through saved state. The title, button labels and starting position come from fragment
 * arguments. The second button delivers the selected entry under the list_picker key before
 * dismissing, while the first only dismisses.
 */
package app.sheet

import util.deliverFragmentResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import me.jallavo.design.databinding.KdsKubeListBottomSheetBinding

class ListPickerBottomSheet : BaseBottomSheet() {

    private lateinit var binding: KdsKubeListBottomSheetBinding
    private var items: MutableList<Pair<Int, String>> = mutableListOf()

   override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KdsKubeListBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
   }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.selectedItemBackground.background = createButtonBackground()

        // Items must be set through setItems before the view is created, or the picker starts
        // empty; a recreated sheet takes them back from its saved state.
        savedInstanceState?.getSerializable("items")?.let { items = it as MutableList<Pair<Int, String>> }
        binding.picker.items = items
        // Missing arguments or a missing key give position 0.
        binding.picker.selectedPosition = arguments?.getInt("selected_position") ?: 0

        arguments?.getString("sheet_title")?.let {
            setSheetTitle(it)
        }

        arguments?.getString("button_1_title")?.let {
            configureButton1(it) {
                dismiss()
            }
        }

        // Both result values read the same selected index, so the position must lie within items.
        arguments?.getString("button_2_title")?.let {
            configureButton2(title = it) {
                fragmentManager?.let { manager ->
                    manager.deliverFragmentResult(
                        requestCode = "list_picker",
                        result = bundleOf(
                            "list_picker_int" to items[binding.picker.selectedPosition].first,
                            "list_picker_string" to items[binding.picker.selectedPosition].second
                        )
                    )
                }
                // Dismisses even when no fragment manager is attached and nothing was delivered.
                dismiss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList so the stored list is a Serializable type; Pair values are
        // serializable too.
        outState.putSerializable("items", ArrayList(items))
    }

    fun setItems(items: MutableList<Pair<Int, String>>) {
        this.items = items
    }
}
