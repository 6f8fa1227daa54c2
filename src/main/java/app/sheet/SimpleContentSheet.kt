/*
 * Bottom sheet that shows a title, a block of text and a single button that only dismisses it. All
 * three are read from the arguments in onContentViewCreated.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.reseller.address.BundleFactory
import me.jallavo.design.databinding.KdsKubeSimpleContentBottomSheetBinding

class SimpleContentSheet : BaseBottomSheet() {

    private var binding9: KdsKubeSimpleContentBottomSheetBinding? = null

    companion object {
        /**
         * Builds the sheet with its arguments bundle. The title and content go through
         * BundleFactory, and the button label is then added under button_text, the key that
         * onContentViewCreated reads.
         */
        fun newInstance(title: String, content: String, buttonText: String): SimpleContentSheet {
            val sheet = SimpleContentSheet()
            val bundle = BundleFactory.createStringBundle(
                "sheet_title", title,
                "sheet_content", content
            )
            bundle.putString("button_text", buttonText)
            sheet.arguments = bundle
            return sheet
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding9 = KdsKubeSimpleContentBottomSheetBinding.inflate(inflater, container, false)
        return binding9!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getString("sheet_title")?.let(::setSheetTitle)

        // The label goes to the second button slot; the first slot is not configured here.
        arguments?.getString("button_text")?.let { buttonText ->
            configureButton2(buttonText) { dismiss() }
        }

        arguments?.getString("sheet_content")?.let { content ->
            binding9!!.content.text = content
        }
    }
}
