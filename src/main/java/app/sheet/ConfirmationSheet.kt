/*
 * Shows a confirmation bottom sheet whose title, subtitle, image, description, checkbox text,
 * buttons and positive or negative layout all come from the arguments bundle that
 * Factory.newInstance fills. onContentViewCreated first draws the checkbox from the checked field
 * and enables button 2 to match, then applies each argument in turn. Button 1 sends an empty
 * result and button 2 sends the stored item id to the parent fragment, each under its own request
 * key, before dismissing.
 */
package app.sheet

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.reseller.address.ClickHandler
import util.deliverFragmentResult
import app.ui.helpers.ViewExtensions.setVisible
import com.fedshi.res.R
import me.jallavo.design.databinding.KdsKubeConfirmationSheetBinding

class ConfirmationSheet : BaseBottomSheet() {

    /**
     * Starts true, so a new sheet shows the active checkbox and an enabled button 2.
     * updateCheckbox redraws the icon from whatever value it is given.
     */
    var checked = true
    private var binding: KdsKubeConfirmationSheetBinding? = null

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KdsKubeConfirmationSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs before any argument is read. It needs binding already inflated and an attached
        // context, since updateCheckbox uses requireContext for the tint.
        updateCheckbox(checked)
        setButton2Enabled(checked)

        binding!!.checkbox.setOnClickListener(ClickHandler(this))

        arguments?.let { args ->

            // determine the sheet type
            val type = args.getInt("sheet_type").let { x ->
                when (x) {
                    // An absent sheet_type reads as 0 and so selects POSITIVE. Any other stored
                    // code, for example 1, selects NEGATIVE.
                    0 -> ButtonRole.POSITIVE
                    else -> ButtonRole.NEGATIVE
                }
            }

            // show or hide the positive and negative layouts based on type
            setVisible(sheetBinding!!.positiveLayout, type == ButtonRole.POSITIVE)
            setVisible(sheetBinding!!.negativeLayout, type == ButtonRole.NEGATIVE)
        }

        // Show or hide the modal icon based on cancelability
        arguments?.let {
            // A missing flag reads as false, which hides the close icon and makes the sheet
            // non-cancelable. newInstance always writes this flag, with true as its default.
            val isCancelable = it.getBoolean("is_cancelable")

            setVisible(sheetBinding!!.dismissModalIcon, isCancelable)

            setCancelable(isCancelable)
        }

        // set header title
        arguments?.getString("sheet_title")?.let(::setSheetTitle)

        // set subtitle content
        arguments?.getString("sheet_subtitle")?.let(binding!!.subtitle::setText)

        // set subtitle image
        arguments?.let {
            val img = it.getInt("sheet_drawable")
            // -1 marks "no image" and is newInstance's default, so a sheet created without a
            // drawable removes the image view from layout with GONE.
            if (img != -1) binding!!.img.setImageResource(img)
            else binding!!.img.visibility = View.GONE
        }

        // set the subtitle description
        arguments?.getString("sheet_subtitle_desc")?.let {
            // A blank or null description leaves subtitleDesc at its layout visibility, because
            // this block only ever makes it visible.
            if (!it.isBlank()) {
                binding!!.subtitleDesc.visibility = View.VISIBLE
                binding!!.subtitleDesc.text = it
            }
        }

        //set up checkbox
        arguments?.getString("sheet_checkbox_desc")?.let {
            binding!!.checkboxText.text = it
            // A blank description hides both the checkbox and its label. A null one skips the
            // block entirely, leaving both as the layout sets them.
            setVisible(binding!!.checkbox, !it.isBlank())
            setVisible(binding!!.checkboxText, !it.isBlank())
        }

        //set up button 1
        arguments?.getString("button_1_title")?.let {

            configureButton1(it) {
                // delivers the result to the parent fragment
                parentFragment?.deliverFragmentResult("confirmation_sheet_button1_request_code", bundleOf())
                // Dismisses even when there is no parent fragment, in which case the result is
                // dropped.
                dismiss()
            }
        }

        //set up button 2
        arguments?.getString("button_2_title")?.let {
            // The id comes from sheet_key_id, which newInstance defaults to an empty string. So a
            // sheet created without itemId reports "" rather than null.
            configureButton2(it) {
                // delivers the result to the parent fragment

                parentFragment?.deliverFragmentResult(
                    "confirmation_sheet_button2_request_code",
                    bundleOf("id" to arguments?.getString("sheet_key_id"))
                )
                dismiss()
            }
        }
    }

    /**
     * Only changes the icon and its tint. It neither stores the value in checked nor toggles
     * button 2, so callers must keep those in step themselves.
     */
    fun updateCheckbox(checked: Boolean) {
        if (checked) {
            binding!!.checkbox.setImageResource(R.drawable.checkbox_active)
            binding!!.checkbox.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.blue_3792FF)
            )
        } else {
            binding!!.checkbox.setImageResource(R.drawable.checkbox_deactive)
            binding!!.checkbox.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.gray_6C6C6C)
            )
        }
    }

    companion object Factory {
        /**
         * Every parameter is written to the bundle, nulls included, and each key must match the
         * one read in onContentViewCreated. sheetType is stored as its code rather than as the
         * enum, and read back by comparing that code with 0.
         */
        fun newInstance(
            sheetTitle: String?,
            sheetSubtitle: String,
            subtitleDesc: String? = null,
            button1Text: String?,
            button2Text: String?,
            drawable: Int = -1,
            itemId: String = "",
            checkboxDesc: String? = null,
            isCancelable: Boolean = true,
            sheetType: ButtonRole = ButtonRole.POSITIVE // 0 = POSITIVE, anything else = NEGATIVE
        ) = ConfirmationSheet().apply {
            arguments = Bundle().apply {
                putInt("sheet_type", sheetType.code)
                putString("sheet_title", sheetTitle)
                putString("sheet_subtitle", sheetSubtitle)
                putString("sheet_subtitle_desc", subtitleDesc)
                putString("sheet_checkbox_desc", checkboxDesc)
                putString("button_1_title", button1Text)
                putString("button_2_title", button2Text)
                putInt("sheet_drawable", drawable)
                putBoolean("is_cancelable", isCancelable)
                putString("sheet_key_id", itemId)
            }
        }
    }
}
