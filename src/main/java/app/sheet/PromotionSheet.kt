/*
 * Promotion bottom sheet that reads its title, two button labels, body text and an optional gift
 * code from the fragment arguments, all inside onContentViewCreated. The second button copies the
 * gift code to the clipboard before closing the sheet. When there is no gift code, the discount
 * line is hidden.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fedshi.res.R
import me.jallavo.bases.copyToClipboard
import me.jallavo.design.databinding.KdsKubePromotionSheetBinding

class PromotionSheet : BaseBottomSheet() {

    private var binding8: KdsKubePromotionSheetBinding? = null
    private var giftCode: String? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding8 = KdsKubePromotionSheetBinding.inflate(inflater, container, false)
        return binding8!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getString("sheet_title")?.let(::setSheetTitle)

        arguments?.getString("button_1_title")?.let { title ->
            configureButton1(title) { dismiss() }
        }

        arguments?.getString("button_2_title")?.let { title ->
            configureButton2(title) {
                giftCode?.let { code ->
                    context.copyToClipboard(code, getString(R.string.kds_promotion_copy_code))
                }
                dismiss()
            }
        }

        arguments?.getString("sheet_content")?.let { content ->
            binding8!!.content.text = content
        }

        // This is set after the button listeners are attached, but that is fine: they read
        // giftCode only when tapped, and by then it holds the argument value.
        giftCode = arguments?.getString("sheet_gift")

        with(binding8!!) {
            if (giftCode != null) {
                // The discount string is a format template that is filled in with the gift code.
                discount.text = String.format(getString(R.string.kds_promotion_discount), giftCode)
            } else {
                discount.visibility = View.GONE
            }
        }
    }
}
