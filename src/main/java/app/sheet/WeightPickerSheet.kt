/*
 * Floating bottom-sheet weight picker with a kg/lb switch and a wheel of whole numbers. onCreate
 * reads the title, an optional starting weight and the result key from the arguments.
 * onContentViewCreated wires the buttons, picks the starting unit and fills the wheel through
 * populateWheels. Confirm builds a Weight from the current unit and wheel position, delivers it
 * under resultKey, then dismisses the sheet. The view binding is dropped in onDestroyView.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fedshi.res.R
import me.jallavo.bases.Weight
import me.jallavo.design.databinding.KdsKubeSheetWeightPickerBinding
import util.deliverFragmentResult

class WeightPickerSheet : FloatingSheetFragment() {

    companion object {
        const val RESERVED_INDEX = 0
    }

    private var initialWeight: Weight? = null
    private var binding11: KdsKubeSheetWeightPickerBinding? = null
    private lateinit var dialogTitle: String
    private var resultKey: String = ""
    /**
     * Wheel positions index into these lists, so the lists must hold the values shown on the
     * picker when confirm is pressed.
     */
    private val kgValues = mutableListOf<Int>()
    private val lbValues = mutableListOf<Int>()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding11 = KdsKubeSheetWeightPickerBinding.inflate(inflater, container, false)
        return binding11!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setSheetTitle(dialogTitle)

        configureButton1(resources.getString(R.string.close)) { dismiss() }

        configureButton2(resources.getString(R.string.confirm)) {
            fragmentManager?.let { manager ->
                val selectedWeight = if (binding11!!.weightType.selectedIndex == 0) {
                    Weight(Weight.WeightUnit.KG, kgValues[binding11!!.picker.selectedPosition].toFloat())
                } else {
                    Weight(Weight.WeightUnit.LBS, lbValues[binding11!!.picker.selectedPosition].toFloat())
                }
                manager.deliverFragmentResult(
                    resultKey,
                    bundleOf("weight" to selectedWeight)
                )
            }
            dismiss()
        }

        binding11!!.selectedItemBackground.background = createButtonBackground()

        binding11!!.weightType.onSwitchChangeListener = { _, isKgSelected ->
            if (isKgSelected) {
                populateWheels()
            }
        }

        // With no starting weight, the switch defaults to kilograms.
        if (initialWeight != null && initialWeight!!.type != Weight.WeightUnit.KG) {
            binding11!!.weightType.selectedIndex = 1
        } else {
            binding11!!.weightType.selectedIndex = 0
        }
        populateWheels()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogTitle = arguments?.getString("title").orEmpty()
        initialWeight = arguments?.getParcelable("weight")
        resultKey = arguments?.getString("result_key") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding11 = null
    }

    private fun populateWheels() {
        kgValues.clear()
        // Both ranges are inclusive: 111 kilogram values from 40 to 150, and 243 pound values from
        // 88 to 330. The lists are rebuilt on each call.
        for (i in IntRange(40, 150)) {
            kgValues.add(i)
        }

        lbValues.clear()
        for (i in IntRange(88, 330)) {
            lbValues.add(i)
        }

        val unit = if (binding11!!.weightType.selectedIndex == 0) {
            requireContext().resources.getString(R.string.kg)
        } else {
            requireContext().resources.getString(R.string.lb)
        }
        val values = if (binding11!!.weightType.selectedIndex == 0) kgValues else lbValues

        binding11!!.picker.items =
            values.mapIndexed { index, item -> index to "$item $unit" }.toList()

        initialWeight?.let {
            // The starting weight's value is truncated to a whole number, so 72.8 becomes 72. The
            // wheel is then set to that number's position in the current unit's list.
            binding11!!.picker.selectedPosition = values.indexOf(it.value.toInt())
        }
    }
}
