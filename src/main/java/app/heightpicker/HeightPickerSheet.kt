/*
 * Sheet that lets the user pick a height either in centimetres or as a major and minor value, then
 * delivers a Length under result key "heightpicker" with bundle key "height". The "title" and
 * "height" arguments are read in onCreate. The initial Length's type chooses which picker is shown
 * first and preselects its rows. The heightType switch toggles between the pickers, with index 0
 * for centimetres and 1 for the major/minor pair. Each show method rebuilds its option lists, and
 * confirm maps the selected positions back through those same lists, so list contents and picker
 * items must stay aligned.
 */
package app.heightpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.sheet.FloatingSheetFragment
import com.fedshi.res.R
import me.jallavo.bases.Length
import me.jallavo.onboarding.databinding.SheetOnboardingHeightBinding
import util.deliverFragmentResult

class HeightPickerSheet : FloatingSheetFragment() {
    private var binding: SheetOnboardingHeightBinding? = null
    private lateinit var dialogTitle: String
    private var initialHeight: Length? = null
    private val feetOptions = mutableListOf<Int>()
    private val inchOptions = mutableListOf<Int>()
    private val cmOptions = mutableListOf<Int>()

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title becomes an empty string.
        dialogTitle = arguments?.getString("title") ?: ""
        // Without a "height" argument this stays null, and the centimetre picker is shown with no
        // preselection.
        initialHeight = arguments?.getParcelable("height")
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetOnboardingHeightBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setSheetTitle(dialogTitle)
        configureButton1(resources.getString(R.string.close)){
            dismiss()
        }
        configureButton2(resources.getString(R.string.confirm)){
            // Index 0 means centimetres, matching the selection set when the view is created.
            val result = if (binding!!.heightType.selectedIndex == 0) {
                val cm = cmOptions[binding!!.picker.selectedPosition]
                Length(Length.Type.CM, cm.toFloat())
            } else {
                val feet = feetOptions[binding!!.pickerInchMajor.selectedPosition]
                val inches = inchOptions[binding!!.pickerInchMinor.selectedPosition]

                // The minor value becomes the tenths digit after the major value, so 5 and 7 give
                // 5.7.
                val totalInches = inches.toDouble() / 10.0 + feet.toDouble()
                Length(Length.Type.INCH, totalInches.toFloat())
            }

            // If fragmentManager is null nothing is delivered, but the sheet is still dismissed.
            fragmentManager?.deliverFragmentResult("heightpicker", bundleOf("height" to result))
            dismiss()
        }
        binding!!.selectedItemBackground.background = createButtonBackground()
        // Only user changes swap pickers; the programmatic selection below is followed by an
        // explicit show call instead.
        binding!!.heightType.onSwitchChangeListener = { position, byUser ->
            if (byUser) {
                if (position == 0) {
                    showCmPicker()
                } else {
                    showFeetInchPicker()
                }
            }
        }

        // Any type other than INCH, including a null height, starts on centimetres.
        if (initialHeight?.type == Length.Type.INCH) {
            binding!!.heightType.selectedIndex = 1
            showFeetInchPicker()
        } else {
            binding!!.heightType.selectedIndex = 0
            showCmPicker()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not retained; any binding!! access after this point
        // throws.
        binding = null
    }

    private fun showCmPicker() {
        binding!!.picker.visibility = View.VISIBLE
        binding!!.pickerInchMajor.visibility = View.INVISIBLE
        binding!!.pickerInchMinor.visibility = View.INVISIBLE
        // Cleared before refilling so that toggling back and forth does not duplicate entries.
        cmOptions.clear()
        // This gives 91 entries, so position p stands for p + 130 cm.
        for (i in 130..220) {
            cmOptions.add(i)
        }
        val cmLabel = requireContext().resources.getString(R.string.cm)
        // Each item pairs a position with its label, for example (0, "130 cm").
        binding!!.picker.items = cmOptions.mapIndexed { index, v -> index to "$v $cmLabel" }.toList()
        if (initialHeight?.type == Length.Type.CM) {
            // The cm value is truncated before lookup; a value outside 130–220 gives indexOf -1,
            // which is passed on as is.
            binding!!.picker.selectedPosition = cmOptions.indexOf(initialHeight!!.cm.toInt())
        }
    }

    private fun showFeetInchPicker() {
        binding!!.picker.visibility = View.INVISIBLE
        binding!!.pickerInchMajor.visibility = View.VISIBLE
        binding!!.pickerInchMinor.visibility = View.VISIBLE
        feetOptions.clear()
        inchOptions.clear()

        // Position p stands for p + 1 here.
        for (i in 1..20) {
            feetOptions.add(i)
        }
        binding!!.pickerInchMajor.items = feetOptions.mapIndexed { index, v -> index to "$v\'" }.toList()

        for (i in 0..9) {
            inchOptions.add(i)
        }
        binding!!.pickerInchMinor.items = inchOptions.mapIndexed { index, v -> index to "$v\"" }.toList()

        if (initialHeight?.type == Length.Type.INCH) {
            // The major and minor parts are looked up in the freshly built option lists to find
            // their positions.
            initialHeight!!.majorMinorPair.let { (major, minor) ->
                binding!!.pickerInchMajor.selectedPosition = feetOptions.indexOf(major)
                binding!!.pickerInchMinor.selectedPosition = inchOptions.indexOf(minor)
            }
        }
    }
}
